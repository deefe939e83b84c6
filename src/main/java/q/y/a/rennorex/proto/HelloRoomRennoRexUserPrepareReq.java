/*
 * Request with a sequence id, a room id and an operation code plus a string map, encoded in that
 * order into a ByteBuffer and decoded back the same way. seqId is the value that seq() and
 * setSeq() expose, and size() counts the bytes marshall writes.
 */
package q.y.a.rennorex.proto;

import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;
import java.util.LinkedHashMap;
import java.util.Map;

import app.util.CommonUtils;
import app.core3.ProtoMessage;
import app.push.util.PushHelper;
import sg.bigo.svcapi.proto.InvalidProtocolData;

public final class HelloRoomRennoRexUserPrepareReq implements ProtoMessage {
    public int seqId;
    public long roomId;
    public int userOp;
    public Map<String, String> reserved = new LinkedHashMap<>();

    @Override
    public ByteBuffer marshall(ByteBuffer out) {
        out.putInt(this.seqId);
        // roomId is a long placed between two ints, so it must stay second for unmarshall to line
        // up.
        out.putLong(this.roomId);
        out.putInt(this.userOp);
        PushHelper.marshallMap(out, this.reserved, String.class);
        return out;
    }

    @Override
    public int size() {
        // 8 + 8 gives 16 fixed bytes: seqId 4, roomId 8 and userOp 4.
        return PushHelper.calcMapMarshallSize(this.reserved) + 8 + 8 + 0;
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
    public int uri() {
        return 90771;
    }

    @Override
    public void unmarshall(ByteBuffer inByteBuffer) throws InvalidProtocolData {
        // A buffer shorter than these reads raises InvalidProtocolData instead of
        // BufferUnderflowException.
        try {
            this.seqId = inByteBuffer.getInt();
            this.roomId = inByteBuffer.getLong();
            this.userOp = inByteBuffer.getInt();
            PushHelper.unmarshallMap(inByteBuffer, this.reserved, String.class, String.class);
        } catch (BufferUnderflowException e) {
            throw new InvalidProtocolData(e);
        }
    }

    @Override
    public String toString() {
        StringBuilder builder = CommonUtils.newBuilder(" PCS_HelloRoomRennoRexUserPrepareReq{seqId=");
        builder.append(this.seqId);
        builder.append(",roomId=");
        builder.append(this.roomId);
        builder.append(",userOp=");
        builder.append(this.userOp);
        builder.append(",reserved=");
        return CommonUtils.mapToStringBuilder(builder, this.reserved, '}');
    }
}
