/*
 * Holds a uid, a room id, a participant count and a string-to-string map, and converts them to and
 * from a ByteBuffer in one fixed field order. It has no sequence id or type number of its own, so
 * it is a record carried inside other messages. marshall and unmarshall must visit the fields in
 * the same order. size must equal what marshall writes so the buffer can be sized before writing.
 */
package app.room.pk.proto;

import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;
import java.util.LinkedHashMap;
import java.util.Map;

import app.push.util.PushHelper;
import app.util.CommonUtils;
import net.renvatec.marshall.Marshallable;
import sg.bigo.svcapi.proto.InvalidProtocolData;

public final class PkBuddyUidInfo implements Marshallable {
    public int uid;
    public long roomId;
    public int participantNum;
    /**
     * Starts as an empty LinkedHashMap, so its entries iterate in insertion order.
     */
    public Map<String, String> reserved;

    {this.reserved = new LinkedHashMap<>();}

    @Override
    public ByteBuffer marshall(ByteBuffer out) {
        out.putInt(this.uid);
        out.putLong(this.roomId);
        out.putInt(this.participantNum);
        PushHelper.marshallMap(out, this.reserved, String.class);
        return out;
    }

    @Override
    public int size() {
        // The 16 fixed bytes are uid (4) plus roomId (8) plus participantNum (4). The map's
        // encoded length from PushHelper is added on top.
        return PushHelper.calcMapMarshallSize(this.reserved) + 16;
    }

    @Override
    public String toString() {
        StringBuilder sb = CommonUtils.newBuilderStr(" PkBuddyUidInfo{uid=");
        sb.append(this.uid);
        sb.append(",roomId=");
        sb.append(this.roomId);
        sb.append(",participantNum=");
        sb.append(this.participantNum);
        sb.append(",reserved=");
        return CommonUtils.mapToStringBuilder(sb, this.reserved, '}');
    }

    @Override
    public void unmarshall(ByteBuffer inByteBuffer) throws InvalidProtocolData {
        try {
            this.uid = inByteBuffer.getInt();
            this.roomId = inByteBuffer.getLong();
            this.participantNum = inByteBuffer.getInt();
            PushHelper.unmarshallMap(inByteBuffer, this.reserved, String.class, String.class);
        } catch (BufferUnderflowException bufferUnderflowException){
            // A buffer shorter than the layout throws BufferUnderflowException, which is rethrown
            // here as the checked InvalidProtocolData. Fields read before the shortfall keep their
            // new values.
            throw new InvalidProtocolData((Throwable) bufferUnderflowException);
        }
    }
}
