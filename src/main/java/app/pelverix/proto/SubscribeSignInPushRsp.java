/*
 * Decode-only response to a subscribe request carrying the sequence id and a result code; marshall
 * throws. unmarshall reads two ints, 8 bytes to match size(), and wraps a buffer underflow in
 * InvalidProtocolData.
 */
package app.pelverix.proto;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;

import app.core3.ProtoMessage;

import sg.bigo.svcapi.proto.InvalidProtocolData;

@Metadata
public final class SubscribeSignInPushRsp implements ProtoMessage {

    public int seqId;
    public int resCode;

    @Override
    public ByteBuffer marshall(ByteBuffer out) {
        Intrinsics.checkNotNullParameter(out, "out");
        throw new UnsupportedOperationException();
    }

    @Override
    public int seq() {
        return this.seqId;
    }

    @Override
    public void setSeq(int seqId) {
        this.seqId = seqId;
    }

    @Override
    public void unmarshall( ByteBuffer byteBuffer) throws InvalidProtocolData {
        Intrinsics.checkNotNullParameter(byteBuffer, "inByteBuffer");
        try {
            // With only 4 bytes left, seqId is set before the read of resCode underflows.
            this.seqId = byteBuffer.getInt();
            this.resCode = byteBuffer.getInt();
        } catch ( BufferUnderflowException e) {
            throw new InvalidProtocolData(e);
        }
    }

    @Override
    public int size() {
        return 8;
    }

    @Override
    public int uri() {
        return 1537565;
    }
}
