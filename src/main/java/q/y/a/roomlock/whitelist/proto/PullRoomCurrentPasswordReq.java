/*
 * Request asking for a room's current password, encoded as the 8-byte roomId followed by the
 * 4-byte seqId.
 */
package q.y.a.roomlock.whitelist.proto;

import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;

import app.util.CommonUtils;

import app.core3.ProtoMessage;

import sg.bigo.svcapi.proto.InvalidProtocolData;

public class PullRoomCurrentPasswordReq implements ProtoMessage {
    public long roomId;
    public int seqId;

    @Override
    public ByteBuffer marshall(ByteBuffer byteBuffer) {
        // Unlike the other messages here, roomId comes before seqId. unmarshall reads in this same
        // order, and swapping either side would misread both fields.
        byteBuffer.putLong(this.roomId);
        byteBuffer.putInt(this.seqId);
        return byteBuffer;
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
        // 8 bytes for roomId plus 4 bytes for seqId.
        return 12;
    }

    @Override
    public String toString() {
        StringBuilder builder = CommonUtils.newBuilderStr("PCS_PullRoomCurrentPasswordReq{roomId=");
        builder.append(this.roomId);
        builder.append(", seqId=");
        return CommonUtils.appendIntAndBuild(builder, this.seqId, '}');
    }

    @Override
    public void unmarshall(ByteBuffer byteBuffer) throws InvalidProtocolData {
        try {
            this.roomId = byteBuffer.getLong();
            this.seqId = byteBuffer.getInt();
        } catch (BufferUnderflowException e) {
            // A buffer with fewer than 12 bytes remaining ends here as InvalidProtocolData.
            throw new InvalidProtocolData(e);
        }
    }

    @Override
    public int uri() {
        return 317065;
    }
}
