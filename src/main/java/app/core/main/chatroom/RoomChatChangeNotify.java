package app.core.main.chatroom;

import java.nio.ByteBuffer;

import app.core3.ProtoMessage;

import sg.bigo.svcapi.proto.InvalidProtocolData;

/**
 * Room push: the room's public chat was closed (chatState 0) or opened.
 */
public class RoomChatChangeNotify implements ProtoMessage {
    public int seqId;
    public long roomId;
    public int chatState;

    @Override
    public ByteBuffer marshall(ByteBuffer byteBuffer) {
        byteBuffer.putInt(this.seqId);
        byteBuffer.putLong(this.roomId);
        byteBuffer.putInt(this.chatState);
        return byteBuffer;
    }

    @Override
    public void unmarshall(ByteBuffer byteBuffer) throws InvalidProtocolData {
        this.seqId = byteBuffer.getInt();
        this.roomId = byteBuffer.getLong();
        this.chatState = byteBuffer.getInt();
    }

    @Override
    public int size() {
        return 4 + 8 + 4;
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
        return 163977;
    }

    public String toString() {
        return "RoomChatChangeNotify{seqId=" + seqId + ", roomId=" + roomId + ", chatState=" + chatState + '}';
    }
}
