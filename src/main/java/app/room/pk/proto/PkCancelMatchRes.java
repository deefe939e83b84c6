/*
 * Encodes and decodes a reply made of three ints (a sequence number, a current match id and a
 * result) followed by a string map. marshall and unmarshall walk the same order, and size gives
 * marshall's byte count.
 */
package app.room.pk.proto;

import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.Map;

import sg.bigo.svcapi.proto.InvalidProtocolData;
import app.core3.ProtoMessage;
import app.push.util.PushHelper;
import app.util.CommonUtils;

public class PkCancelMatchRes implements ProtoMessage {
    public int seqId;
    public int curMatchId;
    public int res;

    @Override
    public int seq() {
        return seqId;
    }

    @Override
    public void setSeq(int b) {
        seqId = b;
    }

    @Override
    public int uri() {
        return 42899;
    }

    /**
     * Extra string pairs that travel after the three ints; it starts as an empty map, so marshall
     * always has a map to write.
     */
    public Map<String,String> reserved = new HashMap<>();

    @Override
    public ByteBuffer marshall(ByteBuffer out) {
        // Order is seqId, curMatchId, res, reserved; unmarshall mirrors it.
        out.putInt(seqId);
        out.putInt(curMatchId);
        out.putInt(res);
        PushHelper.marshallMap(out,reserved,String.class);
        return out;
    }

    @Override
    public void unmarshall(ByteBuffer in) throws InvalidProtocolData {
        // A short buffer raises InvalidProtocolData, and fields already read stay set.
        try {
            seqId = in.getInt();
            curMatchId = in.getInt();
            res = in.getInt();
            PushHelper.unmarshallMap(in,reserved,String.class, String.class);
        } catch (BufferUnderflowException e) {
            throw new InvalidProtocolData(e);
        }
    }

    @Override
    public int size() {
        // 12 = three 4-byte ints (seqId, curMatchId, res).
        int i1 = 12;
        int size = PushHelper.calcMapMarshallSize(reserved);
        return size + i1;
    }

    @Override
    public String toString() {
        StringBuilder localStringBuilder1 = CommonUtils.newBuilderStr("PCS_RoomPkCancelMatchRes{seqid=");
        localStringBuilder1.append(seqId);
        localStringBuilder1.append(", curMatchid=");
        localStringBuilder1.append(curMatchId);
        localStringBuilder1.append(", res=");
        localStringBuilder1.append(res);
        localStringBuilder1.append(", reserved=");
        return CommonUtils.mapToStringBuilder(localStringBuilder1, reserved, '}');
    }
}
