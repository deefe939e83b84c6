package app.room.user.proto;

import java.nio.ByteBuffer;

import app.core3.ProtoMessage;

import sg.bigo.svcapi.proto.InvalidProtocolData;

/**
 * The owner presence: status 1 online, else offline; timestamp and ownerSeq order the updates.
 */
public class PullRoomOwnerRes implements ProtoMessage {
    public int seqId;
    public int resCode;
    public long roomId;
    public int status;
    public long timestamp;
    public int ownerSeq;

    @Override
    public ByteBuffer marshall(ByteBuffer byteBuffer) {
        byteBuffer.putInt(this.seqId);
        byteBuffer.putInt(this.resCode);
        byteBuffer.putLong(this.roomId);
        byteBuffer.putInt(this.status);
        byteBuffer.putLong(this.timestamp);
        byteBuffer.putInt(this.ownerSeq);
        return byteBuffer;
    }

    @Override
    public void unmarshall(ByteBuffer byteBuffer) throws InvalidProtocolData {
        this.seqId = byteBuffer.getInt();
        this.resCode = byteBuffer.getInt();
        this.roomId = byteBuffer.getLong();
        this.status = byteBuffer.getInt();
        this.timestamp = byteBuffer.getLong();
        this.ownerSeq = byteBuffer.getInt();
    }

    @Override
    public int size() {
        return 4 + 4 + 8 + 4 + 8 + 4;
    }

    @Override
    public int uri() {
        return 0x3F389;
    }

    @Override
    public int seq() {
        return this.seqId;
    }

    @Override
    public void setSeq(int seqId) {
        this.seqId = seqId;
    }
}
