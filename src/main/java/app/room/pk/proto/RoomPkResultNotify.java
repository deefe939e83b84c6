/*
 * Encodes and decodes a sequence id, a room id, a session id, an int result and a string map
 * through a ByteBuffer. The two longs sit between the leading seqId and the trailing result, and
 * unmarshall must read them in the same order marshall writes. seq and setSeq read and replace
 * seqId. uri returns a constant type number.
 */
package app.room.pk.proto;

import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.Map;

import app.core3.ProtoMessage;
import app.push.util.PushHelper;
import app.util.CommonUtils;
import sg.bigo.svcapi.proto.InvalidProtocolData;

public class RoomPkResultNotify implements ProtoMessage {

    public int seqId;
    public long roomId;
    public long sessionId;
    public int result;
    /**
     * A HashMap, so entry iteration order is unspecified.
     */
    public Map<String, String> reserved = new HashMap<>();

    @Override
    public ByteBuffer marshall(ByteBuffer out) {
        out.putInt(this.seqId);
        out.putLong(this.roomId);
        out.putLong(this.sessionId);
        out.putInt(this.result);
        PushHelper.marshallMap(out, this.reserved, String.class);
        return out;
    }

    @Override
    public int seq() {
        return this.seqId;
    }

    @Override
    public void setSeq(int seq) {
        this.seqId = seq;
    }

    @Override
    public int size() {
        // 24 = seqId 4 + roomId 8 + sessionId 8 + result 4, plus the reserved map's encoded
        // length.
        return PushHelper.calcMapMarshallSize(this.reserved) + 24;
    }

    @Override
    public String toString() {
        StringBuilder sb = CommonUtils.newBuilderStr("PRoomPkResultNotify{seqid=");
        sb.append(this.seqId);
        sb.append(", roomid=");
        sb.append(this.roomId);
        sb.append(", sessionid=");
        sb.append(this.sessionId);
        sb.append(", result=");
        sb.append(this.result);
        sb.append(", reserved=");
        return CommonUtils.mapToStringBuilder(sb, this.reserved, '}');
    }

    @Override
    public void unmarshall(ByteBuffer in) throws InvalidProtocolData {
        try {
            this.seqId = in.getInt();
            this.roomId = in.getLong();
            // roomId and sessionId are both longs. Reading them in swapped order would decode
            // without error but exchange the two values.
            this.sessionId = in.getLong();
            this.result = in.getInt();
            PushHelper.unmarshallMap(in, this.reserved, String.class, String.class);
        } catch (BufferUnderflowException e) {
            // A truncated buffer becomes InvalidProtocolData. Fields assigned before it stay
            // overwritten.
            throw new InvalidProtocolData((Throwable) e);
        }
    }

    @Override
    public int uri() {
        // Same constant for every instance.
        return 43155;
    }
}
