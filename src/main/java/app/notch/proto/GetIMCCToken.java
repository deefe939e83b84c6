/*
 * Request message whose whole payload is one 4-byte sequence id: marshall writes it, unmarshall
 * reads it back, size reports the matching length, and uri returns this message's type code.
 */
package app.notch.proto;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;

import app.core3.ProtoMessage;

import sg.bigo.svcapi.proto.InvalidProtocolData;

/**
 * @className: GetIMCCToken
 */
@Metadata
public final class GetIMCCToken implements ProtoMessage {

    public int seqId;

    @Override
    public ByteBuffer marshall(ByteBuffer out) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.putInt(seqId);
        return out;
    }

    @Override
    public int seq() {
        return seqId;
    }

    @Override
    public void setSeq(int seqId) {
        this.seqId = seqId;
    }

    @Override
    public int size() {
        // Exactly the single int that marshall writes.
        return 4;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder(" PCS_GetIMCCToken{seqId=");
        sb.append(seqId);
        sb.append('}');
        return sb.toString();
    }

    @Override
    public int uri() {
        return 263879;
    }

    @Override
    public void unmarshall(ByteBuffer inByteBuffer) throws InvalidProtocolData {
        Intrinsics.checkNotNullParameter(inByteBuffer, "inByteBuffer");
        try {
            // With fewer than 4 bytes remaining, getInt throws BufferUnderflowException, which is
            // rethrown as InvalidProtocolData.
            seqId = inByteBuffer.getInt();
        } catch (BufferUnderflowException e) {
            throw new InvalidProtocolData(e);
        }
    }
}
