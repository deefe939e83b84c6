/*
 * Encodes and decodes a ranking request: seqId, uid, a long roomId and a long groupId, all fixed
 * width. marshall and unmarshall walk the same order, and size() is the constant sum of those
 * widths. An added field needs a matching edit in all three places.
 */
package app.solritix.pcs;

import app.core3.ProtoMessage;
import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;

import sg.bigo.svcapi.proto.InvalidProtocolData;

@Metadata
public final class GetSolriTixRankingReq implements ProtoMessage {
    public long groupId;
    public long roomId;
    public int seqId;
    public int uid;

    @Override
    public int seq() {
        return this.seqId;
    }

    @Override
    public void setSeq(int value) {
        this.seqId = value;
    }

    @Override
    public int uri() {
        return 1820445;
    }

    @Override
    public int size() {
        // seqId 4 + uid 4 + roomId 8 + groupId 8 = 24 bytes.
        return 24;
    }

    @Override
    public ByteBuffer marshall(ByteBuffer out) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.putInt(this.seqId);
        out.putInt(this.uid);
        // Both longs have the same width, so swapping roomId and groupId here alone would not fail
        // decoding. It would silently exchange the two values on the receiving side.
        out.putLong(this.roomId);
        out.putLong(this.groupId);
        return out;
    }

    @Override
    public void unmarshall(ByteBuffer inByteBuffer) throws InvalidProtocolData {
        Intrinsics.checkNotNullParameter(inByteBuffer, "inByteBuffer");
        try {
            this.seqId = inByteBuffer.getInt();
            this.uid = inByteBuffer.getInt();
            this.roomId = inByteBuffer.getLong();
            this.groupId = inByteBuffer.getLong();
        } catch (BufferUnderflowException e) {
            throw new InvalidProtocolData(e);
        }
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append(" PCS_GetSolriTixRankingReq{");
        sb.append("seqId=");
        sb.append(this.seqId);
        sb.append(",");
        sb.append("uid=");
        sb.append(this.uid);
        sb.append(",");
        sb.append("roomId=");
        sb.append(this.roomId);
        sb.append(",");
        sb.append("groupId=");
        sb.append(this.groupId);
        sb.append('}');
        return sb.toString();
    }
}
