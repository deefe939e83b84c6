/*
 * A request whose body is just its sequence id, sent under uri 255625.
 */
package app.roomlist.proto;

import java.nio.ByteBuffer;

import app.core3.ProtoMessage;

@kotlin.Metadata
public final class SeqOnlyPacket implements ProtoMessage {
    public int seqId;

    @Override
    public ByteBuffer marshall(ByteBuffer byteBuffer) {
        // A null buffer yields null rather than an exception.
        if (byteBuffer == null) {
            return null;
        }
        byteBuffer.putInt(seqId);
        return byteBuffer;
    }

    @Override
    public int seq() {
        return seqId;
    }

    @Override
    public final void setSeq(int seqId) {
        this.seqId = seqId;
    }

    @Override
    public final int size() {
        return 4;
    }

    @Override
    public final int uri() {
        return 255625;
    }

    /**
     * Reads nothing, so decoding leaves seqId unchanged.
     */
    @Override
    public void unmarshall(ByteBuffer byteBuffer) {
    }
}
