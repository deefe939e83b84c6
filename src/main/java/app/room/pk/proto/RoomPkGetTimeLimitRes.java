/*
 * Holds a response made of a sequence id, a result code, a message string and a string-keyed
 * reserved map, and converts it to and from a ByteBuffer. marshall and unmarshall walk the fields
 * in the same order (seqId, res, msg, reserved), so a change to one must be mirrored in the other
 * and in size. size gives the byte count that marshall writes.
 */
package app.room.pk.proto;

import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;
import java.util.LinkedHashMap;
import java.util.Map;

import app.push.util.PushHelper;
import app.core3.ProtoMessage;
import app.util.CommonUtils;
import sg.bigo.svcapi.proto.InvalidProtocolData;

public final class RoomPkGetTimeLimitRes implements ProtoMessage {
    /**
     * Starts as an empty string rather than null, so a fresh instance has a value to write and
     * print.
     */
    public String msg = "";
    public Map<String, String> reserved = new LinkedHashMap();
    public int res;
    public int seqId;

    @Override
    public ByteBuffer marshall(ByteBuffer byteBuffer) {
        byteBuffer.putInt(this.seqId);
        byteBuffer.putInt(this.res);
        PushHelper.marshallString(byteBuffer, this.msg);
        PushHelper.marshallMap(byteBuffer, this.reserved, String.class);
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
        // The constant 8 covers the two 4-byte ints, seqId and res; the string and map sizes come
        // from the helpers matching the marshall calls.
        return PushHelper.calcMapMarshallSize(this.reserved) + PushHelper.calcStringMarshallSize(this.msg) + 8;
    }

    @Override
    public String toString() {
        StringBuilder newBuilderStr = CommonUtils.newBuilderStr(" PCS_RoomPkGetTimeLimitRes{seqId=");
        newBuilderStr.append(this.seqId);
        newBuilderStr.append(",res=");
        newBuilderStr.append(this.res);
        newBuilderStr.append(",msg=");
        newBuilderStr.append(this.msg);
        newBuilderStr.append(",reserved=");
        return CommonUtils.mapToStringBuilder(newBuilderStr, this.reserved, '}');
    }

    @Override
    public void unmarshall(ByteBuffer byteBuffer) throws InvalidProtocolData {
        try {
            this.seqId = byteBuffer.getInt();
            this.res = byteBuffer.getInt();
            this.msg = PushHelper.readShortString(byteBuffer);
            // Decoded entries go into the existing reserved map instance passed here.
            PushHelper.unmarshallMap(byteBuffer, this.reserved, String.class, String.class);
        } catch (BufferUnderflowException e) {
            throw new InvalidProtocolData(e);
        }
    }

    @Override
    public int uri() {
        // Constant id returned by every instance, distinct from the ids of the other messages in
        // this package.
        return 49043;
    }
}
