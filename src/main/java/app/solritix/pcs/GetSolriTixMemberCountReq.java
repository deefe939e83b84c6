/*
 * Encodes and decodes a request for a group's member count. It carries seqId, a long groupId and
 * an int type in that order. Every field is fixed width, so size() is a constant that must track
 * the field list by hand.
 */
package app.solritix.pcs;

import app.core3.ProtoMessage;
import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;

import sg.bigo.svcapi.proto.InvalidProtocolData;

@Metadata
public final class GetSolriTixMemberCountReq implements ProtoMessage {
    public long groupId;
    public int seqId;
    public int type;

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
        return 1830429;
    }

    @Override
    public int size() {
        // seqId 4 + groupId 8 + type 4 = 16 bytes.
        return 16;
    }

    @Override
    public ByteBuffer marshall(ByteBuffer out) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.putInt(this.seqId);
        // The long sits between two ints, so reading type before groupId would split the long and
        // misread both.
        out.putLong(this.groupId);
        out.putInt(this.type);
        return out;
    }

    @Override
    public void unmarshall(ByteBuffer inByteBuffer) throws InvalidProtocolData {
        Intrinsics.checkNotNullParameter(inByteBuffer, "inByteBuffer");
        try {
            this.seqId = inByteBuffer.getInt();
            this.groupId = inByteBuffer.getLong();
            this.type = inByteBuffer.getInt();
        } catch (BufferUnderflowException e) {
            throw new InvalidProtocolData(e);
        }
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append(" PCS_GetSolriTixMemberCountReq{");
        sb.append("seqId=");
        sb.append(this.seqId);
        sb.append(",");
        sb.append("groupId=");
        sb.append(this.groupId);
        sb.append(",");
        sb.append("type=");
        sb.append(this.type);
        sb.append('}');
        return sb.toString();
    }
}
