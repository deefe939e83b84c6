/*
 * Encodes and decodes a sequence id, a room id, an int result and a string map through a
 * ByteBuffer. marshall and unmarshall share the order seqId, roomId, result, map. seq and setSeq
 * read and replace seqId, and uri gives a fixed type number.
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

public class RoomPkMatchResultNotify implements ProtoMessage {

    public int seqId;
    public long roomId;
    public int result;
    /**
     * A HashMap, so entry iteration order is unspecified.
     */
    public Map<String, String> reserved = new HashMap<>();

    @Override
    public ByteBuffer marshall(ByteBuffer out) {
        out.putInt(this.seqId);
        out.putLong(this.roomId);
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
        // 16 = seqId 4 + roomId 8 + result 4, plus the reserved map's encoded length.
        return PushHelper.calcMapMarshallSize(this.reserved) + 16;
    }

    @Override
    public String toString() {
        StringBuilder sb = CommonUtils.newBuilderStr("PRoomPkMatchResultNotify{seqid=");
        sb.append(this.seqId);
        sb.append(", roomid=");
        sb.append(this.roomId);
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
            this.result = in.getInt();
            PushHelper.unmarshallMap(in, this.reserved, String.class, String.class);
        } catch (BufferUnderflowException e) {
            // Truncation surfaces as InvalidProtocolData. Fields assigned before it keep their new
            // values.
            throw new InvalidProtocolData((Throwable) e);
        }
    }

    @Override
    public int uri() {
        // Same constant for every instance.
        return 49811;
    }
}
