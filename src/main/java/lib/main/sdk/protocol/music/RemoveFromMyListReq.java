package lib.main.sdk.protocol.music;

import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;

import app.core3.ProtoMessage;
import sg.bigo.svcapi.proto.InvalidProtocolData;

/**
 * Removes a song from the user's music list (MusicManager.removeMusic); answered by RemoveFromMyListResp. Wire layout: seqId, then musicId (12 bytes).
 */
public final class RemoveFromMyListReq implements ProtoMessage {
    public int seqId;
    public long musicId;

    @Override
    public String toString() {
        return new StringBuilder("RemoveFromMyListReq{seqId=").append(this.seqId).append(", musicId=").append(this.musicId).append('}').toString();
    }

    @Override
    public void unmarshall(ByteBuffer byteBuffer) throws InvalidProtocolData {
        try {
            this.seqId = byteBuffer.getInt();
            this.musicId = byteBuffer.getLong();
        } catch (BufferUnderflowException e) {
            throw new InvalidProtocolData(e);
        }
    }

    @Override
    public int uri() {
        return 543261;
    }

    @Override
    public ByteBuffer marshall(ByteBuffer byteBuffer) {
        byteBuffer.putInt(this.seqId);
        byteBuffer.putLong(this.musicId);
        return byteBuffer;
    }

    @Override
    public int size() {
        return 12;
    }

    @Override
    public int seq() {
        return this.seqId;
    }

    @Override
    public void setSeq(int seq) {
        this.seqId = seq;
    }
}
