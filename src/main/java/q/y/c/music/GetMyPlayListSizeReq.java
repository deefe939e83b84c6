/*
 * Wraps a request whose whole body is the 4-byte seqId: marshall writes it, unmarshall reads it
 * back, and seq()/setSeq() act on the same field, so the sequence number is the only value set
 * before sending.
 */
package q.y.c.music;

import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;

import app.core3.ProtoMessage;
import sg.bigo.svcapi.proto.InvalidProtocolData;

public class GetMyPlayListSizeReq implements ProtoMessage {
    public int seqId;

    @Override
    public String toString() {
        return new StringBuilder("PCS_GetMyPlayListSizeReq{seqId=").append(this.seqId).append('}').toString();
    }

    @Override
    public void unmarshall(ByteBuffer byteBuffer) throws InvalidProtocolData {
        try {
            this.seqId = byteBuffer.getInt();
        } catch (BufferUnderflowException e) {
            // Fewer than 4 remaining bytes is reported as InvalidProtocolData instead of the
            // unchecked buffer exception.
            throw new InvalidProtocolData(e);
        }
    }

    @Override
    public int uri() {
        return 541213;
    }

    @Override
    public ByteBuffer marshall(ByteBuffer byteBuffer) {
        byteBuffer.putInt(this.seqId);
        return byteBuffer;
    }

    @Override
    public int size() {
        // One int takes 4 bytes.
        return 4;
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
