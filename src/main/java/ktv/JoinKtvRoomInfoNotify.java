/*
 * Notification message holding a sequence id, a 64-bit room id, an int sid and a description.
 * marshall writes and unmarshall reads them in that order, and size reports 16 fixed bytes plus
 * the string.
 */
package ktv;

import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;

import app.util.CommonUtils;
import app.push.util.PushHelper;
import app.core3.ProtoMessage;

import sg.bigo.svcapi.proto.InvalidProtocolData;

public class JoinKtvRoomInfoNotify implements ProtoMessage {
    public String description;
    public int seqId;
    /**
     * roomId and sid stay at 0 until set or decoded.
     */
    public long roomId = 0;
    public int sid = 0;

    @Override
    public ByteBuffer marshall(ByteBuffer byteBuffer) {
        byteBuffer.putInt(this.seqId);
        // roomId is a long taking 8 bytes, so unmarshall must read it with getLong at the same
        // position.
        byteBuffer.putLong(this.roomId);
        byteBuffer.putInt(this.sid);
        PushHelper.marshallString(byteBuffer, this.description);
        return byteBuffer;
    }

    @Override
    public int seq() {
        return this.seqId;
    }

    @Override
    public void setSeq(int i) {
        this.seqId = i;
    }

    @Override
    public int size() {
        // 16 = 4 (seqId) + 8 (roomId) + 4 (sid).
        return PushHelper.calcStringMarshallSize(this.description) + 16;
    }

    @Override
    public String toString() {
        StringBuilder builder = CommonUtils.newStringBuilder("PCS_JoinKtvRoomInfoNotify{seqId=");
        builder.append(this.seqId);
        builder.append(", roomId=");
        builder.append(this.roomId);
        builder.append(", sid=");
        builder.append(this.sid);
        builder.append(", description='");
        return CommonUtils.finishWithString(builder, this.description, '\'', '}');
    }

    @Override
    public void unmarshall(ByteBuffer byteBuffer) throws InvalidProtocolData {
        try {
            this.seqId = byteBuffer.getInt();
            this.roomId = byteBuffer.getLong();
            this.sid = byteBuffer.getInt();
            this.description = PushHelper.readShortString(byteBuffer);
        } catch (BufferUnderflowException e) {
            // Underflow at any field, including a truncated long, becomes InvalidProtocolData.
            throw new InvalidProtocolData(e);
        }
    }

    @Override
    public int uri() {
        return 1340046;
    }
}
