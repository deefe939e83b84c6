package lib.main.sdk.protocol.music;

import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;

import app.core3.ProtoMessage;
import sg.bigo.svcapi.proto.InvalidProtocolData;

/**
 * Answer to RemoveFromMyListReq. Wire layout: seqId, then resCode (8 bytes); resCode 200 is success.
 */
public final class RemoveFromMyListResp implements ProtoMessage {
    public int seqId;
    public int resCode;

    @Override
    public String toString() {
        return new StringBuilder("RemoveFromMyListResp{seqId=").append(this.seqId).append(", resCode=").append(this.resCode).append('}').toString();
    }

    @Override
    public void unmarshall(ByteBuffer byteBuffer) throws InvalidProtocolData {
        try {
            this.seqId = byteBuffer.getInt();
            this.resCode = byteBuffer.getInt();
        } catch (BufferUnderflowException e) {
            throw new InvalidProtocolData(e);
        }
    }

    @Override
    public int uri() {
        return 543517;
    }

    @Override
    public ByteBuffer marshall(ByteBuffer byteBuffer) {
        byteBuffer.putInt(this.seqId);
        byteBuffer.putInt(this.resCode);
        return byteBuffer;
    }

    @Override
    public int size() {
        return 8;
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
