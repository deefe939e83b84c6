/*
 * Encodes an outgoing request of two ints, the sequence id followed by extra, and cannot be
 * decoded, so unmarshall() throws.
 */
package app.proto.fans;

import java.nio.ByteBuffer;

import app.core3.ProtoMessage;

public final class HasNewFansReq implements ProtoMessage {
    public int extra;

    public int seqId;

    @Override // app.core3.ProtoMessage
    public int uri() {
        return 1398813;
    }

    @Override // app.core3.ProtoMessage
    public int seq() {
        return this.seqId;
    }

    @Override // app.core3.ProtoMessage
    public void setSeq(int seq_) {
        this.seqId = seq_;
    }

    @Override // app.core3.ProtoMessage
    public void unmarshall(ByteBuffer inByteBuffer) {
        throw new UnsupportedOperationException();
    }

    @Override // app.core3.ProtoMessage
    public ByteBuffer marshall(ByteBuffer out) {
        // Writes exactly the 8 bytes that size() reports; the buffer needs that much room left, or
        // putInt throws BufferOverflowException.
        out.putInt(this.seqId);
        out.putInt(this.extra);
        return out;
    }

    @Override // app.core3.ProtoMessage
    public int size() {
        return 0 + 4 + 4;
    }

    public String toString() {
        StringBuilder other = new StringBuilder("PCS_HasNewFansReq{seqId=");
        // Masked so it prints unsigned; extra is left out of the text.
        other.append(((long) this.seqId) & 4294967295L);
        other.append('}');
        String sb = other.toString();
        return sb;
    }
}
