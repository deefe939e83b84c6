/*
 * A request for a page of members: seqId, page, an 8-byte groupId and type, marshalled and
 * unmarshalled in that order for a fixed size of 20 bytes.
 */
package app.solritix.pcs;

import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;

import app.core3.ProtoMessage;
import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;
import sg.bigo.svcapi.proto.InvalidProtocolData;

// PCS_PullSolriTixMemberListReq (uri=0x1bd41d)
@Metadata
public final class PullSolriTixMemberListReq implements ProtoMessage {
    public int seqId;
    public int page;
    public long groupId;
    public int type;

    @Override
    public int uri() {
        return 0x1bd41d;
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
        // 4 (seqId) + 4 (page) + 8 (groupId) + 4 (type) = 20.
        return 20;
    }

    @Override
    public ByteBuffer marshall(ByteBuffer out) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.putInt(seqId);
        out.putInt(page);
        // groupId is the one 8-byte field and sits between ints, so unmarshall must read it with
        // getLong or type would be taken from the wrong offset.
        out.putLong(groupId);
        out.putInt(type);
        return out;
    }

    @Override
    public void unmarshall(ByteBuffer inByteBuffer) throws InvalidProtocolData {
        Intrinsics.checkNotNullParameter(inByteBuffer, "inByteBuffer");
        try {
            seqId = inByteBuffer.getInt();
            page = inByteBuffer.getInt();
            groupId = inByteBuffer.getLong();
            // A truncated buffer raises InvalidProtocolData; fields read before that keep their
            // new values.
            type = inByteBuffer.getInt();
        } catch (BufferUnderflowException e) {
            throw new InvalidProtocolData(e);
        }
    }

    @Override
    public String toString() {
        var sb = new StringBuilder();
        sb.append(" PCS_PullSolriTixMemberListReq{");
        sb.append("seqId=").append(seqId);
        sb.append(",page=").append(page);
        sb.append(",groupId=").append(groupId);
        sb.append(",type=").append(type);
        sb.append('}');
        return sb.toString();
    }
}
