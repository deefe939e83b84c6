/*
 * Encodes and decodes a request naming a group by a long groupId plus a list of int uids. marshall
 * writes seqId, groupId and then the uids collection, and unmarshall reads the same three in the
 * same order. size() mirrors that layout as 12 fixed bytes plus the collection's encoded size.
 * setUids swaps in a caller-supplied list, and that same list object is the one later unmarshall
 * calls fill.
 */
package app.solritix.pcs;

import app.core3.ProtoMessage;
import app.push.util.PushHelper;
import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

import sg.bigo.svcapi.proto.InvalidProtocolData;

@Metadata
public final class BatchGetSolriTixMemberReq implements ProtoMessage {
    public long groupId;
    public int seqId;
    public List<Integer> uids = new ArrayList();

    /**
     * Stores the reference as given, with no copy. A null argument makes the Kotlin intrinsic
     * throw before the field changes.
     */
    public final void setUids(List<Integer> list) {
        Intrinsics.checkNotNullParameter(list, "<set-?>");
        this.uids = list;
    }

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
        return 1822749;
    }

    @Override
    public int size() {
        // 12 is seqId (4 bytes) plus groupId (8 bytes), with the uids collection adding its own
        // encoded size.
        return 12 + PushHelper.calcCollectionMarshallSize(this.uids);
    }

    @Override
    public ByteBuffer marshall(ByteBuffer out) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.putInt(this.seqId);
        // groupId takes 8 bytes directly after the 4-byte seqId. unmarshall must read it with
        // getLong at the same point, or every later byte shifts.
        out.putLong(this.groupId);
        PushHelper.marshallCollection(out, this.uids, Integer.class);
        return out;
    }

    @Override
    public void unmarshall(ByteBuffer inByteBuffer) throws InvalidProtocolData {
        Intrinsics.checkNotNullParameter(inByteBuffer, "inByteBuffer");
        try {
            this.seqId = inByteBuffer.getInt();
            this.groupId = inByteBuffer.getLong();
            PushHelper.unmarshallCollection(inByteBuffer, this.uids, Integer.class);
        } catch (BufferUnderflowException e) {
            throw new InvalidProtocolData(e);
        }
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append(" PCS_BatchGetSolriTixMemberReq{");
        sb.append("seqId=");
        sb.append(this.seqId);
        sb.append(",");
        sb.append("groupId=");
        sb.append(this.groupId);
        sb.append(",");
        sb.append("uids=");
        sb.append(this.uids);
        sb.append('}');
        return sb.toString();
    }
}
