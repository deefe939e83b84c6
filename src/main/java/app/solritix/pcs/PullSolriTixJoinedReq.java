/*
 * A paged request of three 4-byte ints (seqId, uid and page), written and read in that order, so
 * size is fixed at 12.
 */
package app.solritix.pcs;

import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;

import app.core3.ProtoMessage;
import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;
import sg.bigo.svcapi.proto.InvalidProtocolData;

// PCS_PullSolriTixJoinedReq (uri=0x1bd61d)
@Metadata
public final class PullSolriTixJoinedReq implements ProtoMessage {
    public int seqId;
    public int uid;
    public int page;

    @Override
    public int uri() {
        return 0x1bd61d;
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
        // 4 bytes each for seqId, uid and page; this must grow if marshall gains a field.
        return 12;
    }

    @Override
    public ByteBuffer marshall(ByteBuffer out) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.putInt(seqId);
        out.putInt(uid);
        out.putInt(page);
        return out;
    }

    @Override
    public void unmarshall(ByteBuffer inByteBuffer) throws InvalidProtocolData {
        Intrinsics.checkNotNullParameter(inByteBuffer, "inByteBuffer");
        try {
            seqId = inByteBuffer.getInt();
            uid = inByteBuffer.getInt();
            // If fewer than 12 bytes remain, the first getInt that runs short throws. Fields
            // already read keep their new values when InvalidProtocolData is raised.
            page = inByteBuffer.getInt();
        } catch (BufferUnderflowException e) {
            throw new InvalidProtocolData(e);
        }
    }

    @Override
    public String toString() {
        var sb = new StringBuilder();
        sb.append(" PCS_PullSolriTixJoinedReq{");
        sb.append("seqId=").append(seqId);
        sb.append(",uid=").append(uid);
        sb.append(",page =").append(page);
        sb.append('}');
        return sb.toString();
    }
}
