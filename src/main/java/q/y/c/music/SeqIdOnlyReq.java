/*
 * Carries a request with no payload beyond its 4-byte seqId. marshall, unmarshall and size() all
 * cover just that int, and seq()/setSeq() let the sequence be set before sending.
 */
package q.y.c.music;

import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;

import app.core3.ProtoMessage;
import sg.bigo.svcapi.proto.InvalidProtocolData;

public final class SeqIdOnlyReq implements ProtoMessage {
    public int seqId;

    @Override
    public void unmarshall(ByteBuffer byteBuffer) throws InvalidProtocolData {
        try {
            this.seqId = byteBuffer.getInt();
        } catch (BufferUnderflowException e) {
            // An empty buffer, or one with 1 to 3 bytes left, raises InvalidProtocolData rather
            // than the raw underflow.
            throw new InvalidProtocolData(e);
        }
    }

    @Override
    public int uri() {
        return 161821;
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
