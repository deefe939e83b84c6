/*
 * Encodes and decodes a sequence id, a room id and a string map through a ByteBuffer. It has the
 * same layout as RoomPkResultNotifyAck, with a different uri value. seq and setSeq read and
 * replace seqId, and unmarshall reads fields in the order marshall writes them.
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

public class RoomPkMatchResultNotifyAck implements ProtoMessage {

    public int seqId;
    public long roomId;
    /**
     * A HashMap, so entry iteration order is unspecified.
     */
    public Map<String, String> reserved = new HashMap<>();

    @Override
    public ByteBuffer marshall(ByteBuffer out) {
        out.putInt(this.seqId);
        out.putLong(this.roomId);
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
        // 12 = seqId 4 + roomId 8, plus the map's encoded length.
        return PushHelper.calcMapMarshallSize(this.reserved) + 12;
    }

    @Override
    public String toString() {
        StringBuilder sb = CommonUtils.newBuilderStr("PRoomPkMatchResultNotifyAck{seqid=");
        sb.append(this.seqId);
        sb.append(", roomid=");
        sb.append(this.roomId);
        sb.append(", reserved=");
        return CommonUtils.mapToStringBuilder(sb, this.reserved, '}');
    }

    @Override
    public void unmarshall(ByteBuffer in) throws InvalidProtocolData {
        try {
            this.seqId = in.getInt();
            this.roomId = in.getLong();
            PushHelper.unmarshallMap(in, this.reserved, String.class, String.class);
        } catch (BufferUnderflowException e) {
            // Short input becomes InvalidProtocolData. seqId or roomId may already be overwritten.
            throw new InvalidProtocolData((Throwable) e);
        }
    }

    @Override
    public int uri() {
        // A constant per class. It is what separates this message from RoomPkResultNotifyAck,
        // whose byte layout is the same.
        return 50067;
    }
}
