/*
 * A request carrying a sequence id, a room id, a status int and a string map, encoded to and
 * decoded from a ByteBuffer in that order. size adds the three fixed fields to the map length so
 * that a buffer can be allocated before marshall. seq and setSeq expose seqId. uri returns a fixed
 * type number.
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

// PCS_RoomPkFriendSetSwitchReq
public final class RoomPkFriendSetSwitchReq implements ProtoMessage {
    public int seqId;
    public long roomId;
    /**
     * Written after roomId and before the map, so it begins 12 bytes into the encoding.
     */
    public int status;
    /**
     * Starts as an empty LinkedHashMap with insertion-order iteration.
     */
    public Map<String, String> reserved;

    {this.reserved = new LinkedHashMap<>();}

    @Override
    public ByteBuffer marshall(ByteBuffer out) {
        out.putInt(this.seqId);
        out.putLong(this.roomId);
        out.putInt(this.status);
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
        // 4 + 8 + 4 = 16 bytes for seqId, roomId and status, added to the reserved map's encoded
        // length.
        return PushHelper.calcMapMarshallSize(this.reserved) + 4 + 8 + 4;
    }

    @Override
    public String toString() {
        StringBuilder sb = CommonUtils.newBuilderStr(" PCS_RoomPkFriendSetSwitchReq{seqId=");
        sb.append(this.seqId);
        sb.append(",roomid=");
        sb.append(this.roomId);
        sb.append(",status=");
        sb.append(this.status);
        sb.append(",reserved=");
        return CommonUtils.mapToStringBuilder(sb, this.reserved, '}');
    }

    @Override
    public void unmarshall(ByteBuffer inByteBuffer) throws InvalidProtocolData {
        try {
            this.seqId = inByteBuffer.getInt();
            this.roomId = inByteBuffer.getLong();
            this.status = inByteBuffer.getInt();
            PushHelper.unmarshallMap(inByteBuffer, this.reserved, String.class, String.class);
        } catch (BufferUnderflowException bufferUnderflowException) {
            // Underflow becomes InvalidProtocolData. Any of seqId, roomId or status read before it
            // stay assigned.
            throw new InvalidProtocolData((Throwable) bufferUnderflowException);
        }
    }

    @Override
    public int uri() {
        // Fixed type number, the same for every instance.
        return 57235;
    }
}
