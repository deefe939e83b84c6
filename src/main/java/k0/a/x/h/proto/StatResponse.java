/*
 * Decodes a stat server reply that carries a response uri and a sequence id. It can only be
 * received, because size and marshall throw UnsupportedOperationException.
 */
package k0.a.x.h.proto;

import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;

import app.core3.ProtoMessage;

import sg.bigo.svcapi.proto.InvalidProtocolData;

public class StatResponse implements ProtoMessage {
    public int ruri;
    public int seqId;

    @Override
    public int uri() {
        return 516040;
    }

    @Override
    public int seq() {
        return seqId;
    }

    @Override
    public void setSeq(final int seqId) {
        this.seqId = seqId;
    }

    @Override
    public int size() {
        throw new UnsupportedOperationException();
    }

    @Override
    public ByteBuffer marshall(final ByteBuffer out) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void unmarshall(final ByteBuffer in) throws InvalidProtocolData {

        try {
            // Reads ruri, then seqId, as two 4-byte ints in the buffer's byte order. With fewer
            // than 8 bytes the underflow becomes InvalidProtocolData, and ruri may already hold
            // the first value.
            ruri = in.getInt();
            seqId = in.getInt();
        } catch (final BufferUnderflowException e) {
            throw new InvalidProtocolData(e);
        }
    }
    @Override
    public String toString() {
        // Produces text such as ruri(5)seqId(7), with no separator between the parts.
        final StringBuilder builder = new StringBuilder();
        builder.append("ruri(");
        builder.append(ruri).append(")");
        builder.append("seqId(").append(seqId).append(")");
        return builder.toString();
    }

}
