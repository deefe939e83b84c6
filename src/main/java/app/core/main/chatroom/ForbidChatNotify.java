package app.core.main.chatroom;

import java.nio.ByteBuffer;

import app.core3.ProtoMessage;

import sg.bigo.svcapi.proto.InvalidProtocolData;

/**
 * Room push: a user's chat was forbidden (forbidType 0) or allowed again. CRIMCtrl shows a toast
 * when it concerns the current user in the current room.
 */
public class ForbidChatNotify implements ProtoMessage {
    public int seqId;
    public long roomId;
    public int uid;
    public int forbidType;

    @Override
    public ByteBuffer marshall(ByteBuffer byteBuffer) {
        byteBuffer.putInt(this.seqId);
        byteBuffer.putLong(this.roomId);
        byteBuffer.putInt(this.uid);
        byteBuffer.putInt(this.forbidType);
        return byteBuffer;
    }

    @Override
    public void unmarshall(ByteBuffer byteBuffer) throws InvalidProtocolData {
        this.seqId = byteBuffer.getInt();
        this.roomId = byteBuffer.getLong();
        this.uid = byteBuffer.getInt();
        this.forbidType = byteBuffer.getInt();
    }

    @Override
    public int size() {
        return 4 + 8 + 4 + 4;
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
        return 163721;
    }

    public String toString() {
        return "ForbidChatNotify{seqId=" + seqId + ", roomId=" + roomId + ", uid=" + uid + ", forbidType=" + forbidType + '}';
    }
}
