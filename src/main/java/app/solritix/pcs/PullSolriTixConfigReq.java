/*
 * A request carrying only seqId, written and read as one 4-byte int, so size is fixed at 4.
 */
package app.solritix.pcs;

import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;

import app.core3.ProtoMessage;
import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;
import sg.bigo.svcapi.proto.InvalidProtocolData;

// PCS_PullSolriTixConfigReq (uri=0x1bd81d)
@Metadata
public final class PullSolriTixConfigReq implements ProtoMessage {
    public int seqId;

    @Override
    public int uri() {
        return 0x1bd81d;
    }

    @Override
    public int seq() {
        return seqId;
    }

    @Override
    public void setSeq(int seq) {
        seqId = seq;
    }

    @Override
    public int size() {
        // There are no variable fields, so this never depends on content.
        return 4;
    }

    @Override
    public ByteBuffer marshall(ByteBuffer out) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.putInt(seqId);
        return out;
    }

    @Override
    public void unmarshall(ByteBuffer inByteBuffer) throws InvalidProtocolData {
        Intrinsics.checkNotNullParameter(inByteBuffer, "inByteBuffer");
        try {
            // With fewer than 4 bytes remaining, getInt throws before assigning, so seqId stays
            // unchanged and InvalidProtocolData is raised.
            seqId = inByteBuffer.getInt();
        } catch (BufferUnderflowException e) {
            throw new InvalidProtocolData(e);
        }
    }

    @Override
    public String toString() {
        var sb = new StringBuilder();
        sb.append(" PCS_PullSolriTixConfigReq{");
        sb.append("seqId=").append(seqId);
        sb.append('}');
        return sb.toString();
    }
}
