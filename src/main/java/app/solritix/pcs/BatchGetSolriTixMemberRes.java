/*
 * Encodes and decodes the reply to the batch member request. It carries seqId, rescode, a msg
 * string and a map from Integer ids to SolriTixMemberYY entries. The string is written before the
 * map, the reverse of the batch base-info reply, so the two layouts cannot share decoding code.
 * size() adds the string and map sizes to 8 bytes for the two ints.
 */
package app.solritix.pcs;

import app.core3.ProtoMessage;
import app.push.util.PushHelper;
import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;
import java.util.LinkedHashMap;
import java.util.Map;

import sg.bigo.svcapi.proto.InvalidProtocolData;

@Metadata
public final class BatchGetSolriTixMemberRes implements ProtoMessage {
    /**
     * Filled by unmarshall with Integer keys. LinkedHashMap preserves the order in which entries
     * arrive.
     */
    public Map<Integer, SolriTixMemberYY> members = new LinkedHashMap();
    public String msg = "";
    public int rescode;
    public int seqId;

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
        return 1823005;
    }

    @Override
    public int size() {
        // Example: an empty msg and an empty map give 8 plus the two helpers' minimum encoded
        // sizes.
        return 8 + PushHelper.calcStringMarshallSize(this.msg) + PushHelper.calcMapMarshallSize(this.members);
    }

    @Override
    public ByteBuffer marshall(ByteBuffer out) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.putInt(this.seqId);
        out.putInt(this.rescode);
        // msg must be decoded before members, since the map starts where the string's bytes end.
        PushHelper.marshallString(out, this.msg);
        PushHelper.marshallMap(out, this.members, SolriTixMemberYY.class);
        return out;
    }

    @Override
    public void unmarshall(ByteBuffer inByteBuffer) throws InvalidProtocolData {
        Intrinsics.checkNotNullParameter(inByteBuffer, "inByteBuffer");
        try {
            this.seqId = inByteBuffer.getInt();
            this.rescode = inByteBuffer.getInt();
            this.msg = PushHelper.readShortString(inByteBuffer);
            PushHelper.unmarshallMap(inByteBuffer, this.members, Integer.class, SolriTixMemberYY.class);
        } catch (BufferUnderflowException e) {
            throw new InvalidProtocolData(e);
        }
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append(" PCS_BatchGetSolriTixMemberRes{");
        sb.append("seqId=");
        sb.append(this.seqId);
        sb.append(",");
        sb.append("rescode=");
        sb.append(this.rescode);
        sb.append(",");
        sb.append("msg=");
        sb.append(this.msg);
        sb.append(",");
        // Only the member count is logged, not the entries themselves.
        sb.append("members.size=");
        sb.append(this.members.size());
        sb.append('}');
        return sb.toString();
    }
}
