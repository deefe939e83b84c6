/*
 * Send-only request that carries just the sequence id. marshall writes it as one 4-byte int, which
 * matches size() of 4, and unmarshall throws UnsupportedOperationException.
 */
package app.pelverix.proto;

import app.util.CommonUtils;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

import java.nio.ByteBuffer;

import app.core3.ProtoMessage;

import sg.bigo.svcapi.proto.InvalidProtocolData;

@Metadata
public final class AccomplishUserSignInReq implements ProtoMessage {

    public int seqId;

    @Override
    public ByteBuffer marshall(ByteBuffer out) {
        Intrinsics.checkNotNullParameter(out, "out");
        // Writes at the buffer's current position and byte order and advances it by 4; ByteBuffer
        // throws BufferOverflowException if fewer than 4 bytes remain.
        out.putInt(this.seqId);
        return out;
    }

    @Override
    public int seq() {
        return this.seqId;
    }

    @Override
    public void setSeq(int seqId) {
        this.seqId = seqId;
    }

    public String toString() {
        StringBuilder sb = CommonUtils.newBuilderStr("PCS_AccomplishUserSignInReq{seq_id=");
        sb.append(this.seqId);
        sb.append('}');
        return sb.toString();
    }

    @Override
    public void unmarshall( ByteBuffer byteBuffer) throws InvalidProtocolData {
        Intrinsics.checkNotNullParameter(byteBuffer, "inByteBuffer");
        throw new UnsupportedOperationException();
    }

    @Override
    public int size() {
        return 4;
    }

    @Override
    public int uri() {
        return 1536797;
    }
}
