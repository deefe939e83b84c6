/*
 * Minimal message holding only a sequence id, four bytes out and four bytes in, with a fixed uri.
 */
package norlevia.proto;

import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;

import app.core3.ProtoMessage;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

import sg.bigo.svcapi.proto.InvalidProtocolData;

@Metadata
public final class SeqOnlyMessage implements ProtoMessage {
    /**
     * The only state. seq() and setSeq read and write it, and marshall goes through seq().
     */
    public int seqId;

    @Override
    public ByteBuffer marshall(ByteBuffer out) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.putInt(seq());
        return out;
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
    public void unmarshall(ByteBuffer inByteBuffer) throws InvalidProtocolData {
        Intrinsics.checkNotNullParameter(inByteBuffer, "inByteBuffer");
        try {
            // A buffer with fewer than four bytes ends in InvalidProtocolData.
            setSeq(inByteBuffer.getInt());
        } catch (BufferUnderflowException e) {
            throw new InvalidProtocolData(e);
        }
    }

    @Override
    public int size() {
        // A single 4-byte int.
        return 4;
    }

    @Override
    public int uri() {
        return 1383965;
    }
}
