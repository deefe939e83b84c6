/*
 * Encodes and decodes the reply to a match request: sequence id, result code, current match id and
 * a string map. The three ints take 12 fixed bytes, which size adds to the map size. marshall and
 * unmarshall use the order seqId, res, curMatchId, then the map.
 */
package app.room.pk.proto;

import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.Map;

import app.push.util.PushHelper;
import app.core3.ProtoMessage;
import app.util.CommonUtils;
import sg.bigo.svcapi.proto.InvalidProtocolData;

public class RoomPkMatchRes implements ProtoMessage {
    public int curMatchId;
    public int res;
    public int seqId;
    public Map<String, String> extraMap = new HashMap();

    @Override
    public ByteBuffer marshall(ByteBuffer byteBuffer) {
        byteBuffer.putInt(this.seqId);
        byteBuffer.putInt(this.res);
        // curMatchId is the third int, at byte offset 8, right before the map.
        byteBuffer.putInt(this.curMatchId);
        PushHelper.marshallMap(byteBuffer, this.extraMap, String.class);
        return byteBuffer;
    }

    @Override
    public int seq() {
        return this.seqId;
    }

    @Override
    public void setSeq(int seqId) {
        this.seqId = seqId;
    }

    @Override
    public int size() {
        // 12 = seqId 4 + res 4 + curMatchId 4.
        return PushHelper.calcMapMarshallSize(this.extraMap) + 12;
    }

    @Override
    public String toString() {
        StringBuilder newBuilderStr = CommonUtils.newBuilderStr("PCS_RoomPkMatchRes{seqid=");
        newBuilderStr.append(this.seqId);
        newBuilderStr.append(", res=");
        newBuilderStr.append(this.res);
        newBuilderStr.append(", curMatchid=");
        newBuilderStr.append(this.curMatchId);
        newBuilderStr.append(", reserved=");
        return CommonUtils.mapToStringBuilder(newBuilderStr, this.extraMap, '}');
    }

    @Override
    public void unmarshall(ByteBuffer byteBuffer) throws InvalidProtocolData {
        try {
            this.seqId = byteBuffer.getInt();
            this.res = byteBuffer.getInt();
            this.curMatchId = byteBuffer.getInt();
            // Decoded map entries go into the existing extraMap instance.
            PushHelper.unmarshallMap(byteBuffer, this.extraMap, String.class, String.class);
        } catch (BufferUnderflowException e) {
            // A short buffer becomes InvalidProtocolData, with fields already read left
            // overwritten.
            throw new InvalidProtocolData(e);
        }
    }

    @Override
    public int uri() {
        return 42387;
    }
}
