package app.room.seat.proto;

import java.nio.ByteBuffer;

import app.core3.ProtoMessage;

import sg.bigo.svcapi.proto.InvalidProtocolData;

/**
 * Asks for the mic seats of a room. Wire order: seqId, roomId, uid.
 */
public class GetMicSeatsReq implements ProtoMessage {
    public int seqId;
    public long roomId;
    public int uid;

    @Override
    public ByteBuffer marshall(ByteBuffer byteBuffer) {
        byteBuffer.putInt(this.seqId);
        byteBuffer.putLong(this.roomId);
        byteBuffer.putInt(this.uid);
        return byteBuffer;
    }

    @Override
    public void unmarshall(ByteBuffer byteBuffer) throws InvalidProtocolData {
        this.seqId = byteBuffer.getInt();
        this.roomId = byteBuffer.getLong();
        this.uid = byteBuffer.getInt();
    }

    @Override
    public int size() {
        return 4 + 8 + 4;
    }

    @Override
    public int uri() {
        return 0x3F089;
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
