package app.chatroom.proto;

import androidx.annotation.NonNull;

import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.Map;

import app.core3.ProtoMessage;
import app.push.util.PushHelper;
import sg.bigo.svcapi.proto.InvalidProtocolData;

/**
 * Request for a page of recommended rooms of one list type; the wire layout is seqId, type,
 * recommendFlag, count, offset, recClientInfo, existingRoomIds, and marshall, size and unmarshall
 * keep that order.
 */
public final class RoomConfigRequest implements ProtoMessage {
    public int seqId;
    public int type;
    public int recommendFlag;
    public int count;
    public int offset;
    public RecReqClientInfo recClientInfo = new RecReqClientInfo();
    /** Paging marks of the rooms already shown, as the last response's tagParams gave them. */
    public Map<String, Long> existingRoomIds = new HashMap<>();

    @Override
    public int seq() {
        return seqId;
    }

    @Override
    public void setSeq(int seq) {
        seqId = seq;
    }

    @Override
    public ByteBuffer marshall(ByteBuffer out) {
        out.putInt(seqId);
        out.putInt(type);
        out.putInt(recommendFlag);
        out.putInt(count);
        out.putInt(offset);
        recClientInfo.marshall(out);
        PushHelper.marshallMap(out, existingRoomIds, Long.class);
        return out;
    }

    @Override
    public int size() {
        return 20 + recClientInfo.size() + PushHelper.calcMapMarshallSize(existingRoomIds);
    }

    @NonNull
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("RoomConfigRequest{seqId=");
        sb.append(seqId);
        sb.append(", type=");
        sb.append(type);
        sb.append(", recommendFlag=");
        sb.append(recommendFlag);
        sb.append(", count=");
        sb.append(count);
        sb.append(", offset=");
        sb.append(offset);
        sb.append(", recClientInfo=");
        sb.append(recClientInfo);
        sb.append(", existingRoomIds=");
        sb.append(existingRoomIds);
        sb.append('}');
        return sb.toString();
    }

    @Override
    public void unmarshall(ByteBuffer in) throws InvalidProtocolData {
        try {
            seqId = in.getInt();
            type = in.getInt();
            recommendFlag = in.getInt();
            count = in.getInt();
            offset = in.getInt();
            recClientInfo.unmarshall(in);
            PushHelper.unmarshallMap(in, existingRoomIds, String.class, Long.class);
        } catch (BufferUnderflowException e) {
            throw new InvalidProtocolData(e);
        }
    }

    @Override
    public int uri() {
        return 10761;
    }
}
