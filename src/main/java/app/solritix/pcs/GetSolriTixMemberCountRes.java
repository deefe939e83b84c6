/*
 * Encodes and decodes the member-count reply: seqId, rescode, a msg string, then the int count.
 * Because msg varies in length, count has no fixed offset and is reachable only after the string
 * is read. size() delegates to CommonUtils.stringSizeSum with msg and the constants 8 and 4.
 */
package app.solritix.pcs;

import app.core3.ProtoMessage;
import app.push.util.PushHelper;
import app.util.CommonUtils;
import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;

import sg.bigo.svcapi.proto.InvalidProtocolData;

@Metadata
public final class GetSolriTixMemberCountRes implements ProtoMessage {
    public int count;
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
        return 1830685;
    }

    @Override
    public int size() {
        // The fixed ints written by marshall are seqId, rescode and count, 12 bytes in all, around
        // the encoded msg.
        return CommonUtils.stringSizeSum(this.msg, 8, 4);
    }

    @Override
    public ByteBuffer marshall(ByteBuffer out) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.putInt(this.seqId);
        out.putInt(this.rescode);
        PushHelper.marshallString(out, this.msg);
        // Placed after the variable-length msg, so its offset shifts with the string's length.
        out.putInt(this.count);
        return out;
    }

    @Override
    public void unmarshall(ByteBuffer inByteBuffer) throws InvalidProtocolData {
        Intrinsics.checkNotNullParameter(inByteBuffer, "inByteBuffer");
        try {
            this.seqId = inByteBuffer.getInt();
            this.rescode = inByteBuffer.getInt();
            // If the string read overshoots or undershoots, count is taken from the wrong bytes or
            // triggers an underflow.
            this.msg = PushHelper.readShortString(inByteBuffer);
            this.count = inByteBuffer.getInt();
        } catch (BufferUnderflowException e) {
            throw new InvalidProtocolData(e);
        }
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append(" PCS_GetSolriTixMemberCountRes{");
        sb.append("seqId=");
        sb.append(this.seqId);
        sb.append(",");
        sb.append("rescode=");
        sb.append(this.rescode);
        sb.append(",");
        sb.append("msg=");
        sb.append(this.msg);
        sb.append(",");
        sb.append("count=");
        sb.append(this.count);
        sb.append('}');
        return sb.toString();
    }
}
