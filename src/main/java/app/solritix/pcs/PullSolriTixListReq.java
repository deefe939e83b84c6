/*
 * A request of four 4-byte ints (seqId, uid, page and type), marshalled and unmarshalled in the
 * same order, with a fixed size of 16.
 */
package app.solritix.pcs;

import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;

import app.core3.ProtoMessage;
import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;
import sg.bigo.svcapi.proto.InvalidProtocolData;

// PCS_PullSolriTixListReq (uri=0x1bc51d)
@Metadata
public final class PullSolriTixListReq implements ProtoMessage {
    public int seqId;
    public int uid;
    public int page;
    public int type;

    @Override
    public int uri() {
        return 0x1bc51d;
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
        // 4 × 4 bytes: seqId, uid, page and type.
        return 16;
    }

    @Override
    public ByteBuffer marshall(ByteBuffer out) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.putInt(seqId);
        out.putInt(uid);
        out.putInt(page);
        // type follows page on the wire. Swapping these writes without swapping the reads in
        // unmarshall would exchange the two values.
        out.putInt(type);
        return out;
    }

    @Override
    public void unmarshall(ByteBuffer inByteBuffer) throws InvalidProtocolData {
        Intrinsics.checkNotNullParameter(inByteBuffer, "inByteBuffer");
        try {
            seqId = inByteBuffer.getInt();
            uid = inByteBuffer.getInt();
            page = inByteBuffer.getInt();
            type = inByteBuffer.getInt();
        } catch (BufferUnderflowException e) {
            // Short input surfaces as InvalidProtocolData; fields read before the shortfall keep
            // their new values.
            throw new InvalidProtocolData(e);
        }
    }

    @Override
    public String toString() {
        var sb = new StringBuilder();
        sb.append(" PCS_PullSolriTixListReq{");
        sb.append("seqId=").append(seqId);
        sb.append(",uid=").append(uid);
        sb.append(",page=").append(page);
        sb.append(",type=").append(type);
        sb.append('}');
        return sb.toString();
    }
}
