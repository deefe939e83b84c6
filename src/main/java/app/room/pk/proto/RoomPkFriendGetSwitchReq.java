/*
 * A request with a sequence id, a room id and a string map, encoded to and decoded from a
 * ByteBuffer. marshall and unmarshall both go seqId, roomId, map, and size must agree with that
 * layout. seq and setSeq read and replace seqId. uri returns a constant type number.
 */
package app.room.pk.proto;

import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;
import java.util.LinkedHashMap;
import java.util.Map;

import app.core3.ProtoMessage;
import app.push.util.PushHelper;
import app.util.CommonUtils;
import sg.bigo.svcapi.proto.InvalidProtocolData;

// PCS_RoomPkFriendGetSwitchReq
public final class RoomPkFriendGetSwitchReq implements ProtoMessage {
    public int seqId;
    public long roomId;
    /**
     * Initialised to an empty LinkedHashMap, so entries iterate in insertion order. Callers add to
     * it rather than replacing it.
     */
    public Map<String, String> reserved;

    {reserved = new LinkedHashMap<>();}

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
    public void setSeq(int n) {
        this.seqId = n;
    }

    @Override
    public int size() {
        // 12 = seqId 4 + roomId 8. The rest is the reserved map's encoded length.
        return PushHelper.calcMapMarshallSize(this.reserved) + 12;
    }

    @Override
    public String toString() {
        StringBuilder sb = CommonUtils.newBuilderStr(" PCS_RoomPkFriendGetSwitchReq{seqId=");
        sb.append(this.seqId);
        sb.append(",roomid=");
        sb.append(this.roomId);
        sb.append(",reserved=");
        return CommonUtils.mapToStringBuilder(sb, this.reserved, '}');
    }

    @Override
    public void unmarshall(ByteBuffer inByteBuffer) throws InvalidProtocolData {
        try {
            this.seqId = inByteBuffer.getInt();
            this.roomId = inByteBuffer.getLong();
            PushHelper.unmarshallMap(inByteBuffer, this.reserved, String.class, String.class);
        }catch (BufferUnderflowException bufferUnderflowException) {
            // BufferUnderflowException from a truncated buffer is converted to
            // InvalidProtocolData. seqId and roomId may already hold new values.
            throw new InvalidProtocolData((Throwable) bufferUnderflowException);
        }
    }

    @Override
    public int uri() {
        // Fixed type number, identical for every instance.
        return 57747;
    }
}
