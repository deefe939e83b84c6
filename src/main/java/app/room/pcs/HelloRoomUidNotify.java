/*
 * Notification naming a uid and a room id, with the sequence id placed last on the wire: uid,
 * roomId, seqId, 16 bytes in all. Reads are not guarded, so a short buffer throws
 * BufferUnderflowException directly.
 */
package app.room.pcs;

import java.nio.ByteBuffer;

import app.core3.ProtoMessage;

import sg.bigo.svcapi.proto.InvalidProtocolData;

public class HelloRoomUidNotify implements ProtoMessage{

    public int uid;
    public int seqId;
    public long roomId;


    @Override
    public ByteBuffer marshall(ByteBuffer byteBuffer) {
        byteBuffer.putInt(this.uid);
        byteBuffer.putLong(this.roomId);
        byteBuffer.putInt(this.seqId);
        return byteBuffer;
    }

    @Override
    public void unmarshall(ByteBuffer byteBuffer) throws InvalidProtocolData {
        this.uid = byteBuffer.getInt();
        this.roomId = byteBuffer.getLong();
        this.seqId = byteBuffer.getInt();
    }

    @Override
    public int size() {
        return 16;
    }

    @Override
    public int uri() {
        return 8329;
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
    public String toString() {
        // uid is masked so it prints as unsigned, so -1 prints as 4294967295.
        return "uid:" + (this.uid&0xFFFFFFFFL) + ", seqId:"+ this.seqId + ", roomId:"+ this.roomId;
    }
}
