/*
 * Carries a sequence id, a session id, a source room id, a confirmation result and a string map,
 * and encodes them to and decodes them from a ByteBuffer. marshall writes the fields in
 * declaration order and unmarshall reads them back in that same order. seq and setSeq read and
 * replace seqId, the first value on the wire. uri reports a constant type number regardless of
 * field values.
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

public class RoomPkConfirm implements ProtoMessage {

    public int seqId;
    public long sessionId;
    public long fromRoomId;
    public int confirmRes;
    /**
     * A HashMap, so the order in which reserved entries iterate is unspecified.
     */
    public Map<String, String> reserved = new HashMap<>();

    @Override
    public ByteBuffer marshall(ByteBuffer out) {
        out.putInt(this.seqId);
        out.putLong(this.sessionId);
        out.putLong(this.fromRoomId);
        out.putInt(this.confirmRes);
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
        // 24 = seqId 4 + sessionId 8 + fromRoomId 8 + confirmRes 4. The reserved map's encoded
        // length is added to that.
        return PushHelper.calcMapMarshallSize(this.reserved) + 24;
    }

    @Override
    public String toString() {
        StringBuilder sb = CommonUtils.newBuilderStr("PCS_RoomPkConfirm{seqId=");
        sb.append(this.seqId);
        sb.append(", sessionId=");
        sb.append(this.sessionId);
        sb.append(", fromRoomId=");
        sb.append(this.fromRoomId);
        sb.append(", confirmRes=");
        sb.append(this.confirmRes);
        sb.append(", reserved=");
        return CommonUtils.mapToStringBuilder(sb, this.reserved, '}');
    }

    @Override
    public void unmarshall(ByteBuffer in) throws InvalidProtocolData {
        try {
            this.seqId = in.getInt();
            this.sessionId = in.getLong();
            this.fromRoomId = in.getLong();
            // confirmRes must be read after both longs. Swapping it with a long here but not in
            // marshall would shift every later byte.
            this.confirmRes = in.getInt();
            PushHelper.unmarshallMap(in, this.reserved, String.class, String.class);
        } catch (BufferUnderflowException e) {
            // Short input surfaces as InvalidProtocolData. Fields assigned before the failure stay
            // overwritten, so a failed decode can leave the object partly updated.
            throw new InvalidProtocolData((Throwable) e);
        }
    }

    @Override
    public int uri() {
        // Returns the same constant for every instance, whatever the field values.
        return 44179;
    }
}
