package app.room.attr.proto;

import java.nio.ByteBuffer;

import app.core3.ProtoMessage;

import sg.bigo.svcapi.proto.InvalidProtocolData;

/**
 * Asks for the room's own info (name, owner, users, lock); answered by HelloPullPrescribedRoomRes.
 * Wire order: uid, seqId, roomId, as the reply begins.
 */
public class PullPrescribedRoomReq implements ProtoMessage {
    public int uid;
    public int seqId;
    public long roomId;

    @Override
    public ByteBuffer marshall(ByteBuffer byteBuffer) {
        byteBuffer.putInt(this.uid);
        byteBuffer.putInt(this.seqId);
        byteBuffer.putLong(this.roomId);
        return byteBuffer;
    }

    @Override
    public void unmarshall(ByteBuffer byteBuffer) throws InvalidProtocolData {
        this.uid = byteBuffer.getInt();
        this.seqId = byteBuffer.getInt();
        this.roomId = byteBuffer.getLong();
    }

    @Override
    public int size() {
        return 16;
    }

    @Override
    public int uri() {
        return 8073;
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
