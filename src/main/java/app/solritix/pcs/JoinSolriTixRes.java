/*
 * Carries a join reply: seqId, rescode and msg, followed directly by a nested memberInfo object
 * that marshals and unmarshalls itself into the same buffer. size adds memberInfo.size(), so a
 * layout change in that type is counted here without edits.
 */
package app.solritix.pcs;

import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;

import app.core3.ProtoMessage;
import app.push.util.PushHelper;
import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;
import sg.bigo.svcapi.proto.InvalidProtocolData;

// PCS_JoinSolriTixRes (uri=0x1bd31d)
@Metadata
public final class JoinSolriTixRes implements ProtoMessage {
    public int seqId;
    public int rescode;
    public String msg = "";
    /**
     * Pre-built so unmarshall can call into this existing instance instead of creating one.
     */
    public SolriTixMemberYY memberInfo = new SolriTixMemberYY();

    @Override
    public int uri() {
        return 0x1bd31d;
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
        // 8 covers seqId and rescode; msg and memberInfo add their own encoded sizes.
        return 8 + PushHelper.calcStringMarshallSize(msg) + memberInfo.size();
    }

    @Override
    public ByteBuffer marshall(ByteBuffer out) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.putInt(seqId);
        out.putInt(rescode);
        PushHelper.marshallString(out, msg);
        memberInfo.marshall(out);
        return out;
    }

    @Override
    public void unmarshall(ByteBuffer inByteBuffer) throws InvalidProtocolData {
        Intrinsics.checkNotNullParameter(inByteBuffer, "inByteBuffer");
        try {
            seqId = inByteBuffer.getInt();
            rescode = inByteBuffer.getInt();
            msg = PushHelper.readShortString(inByteBuffer);
            // Must follow msg, because the nested fields start wherever readShortString left the
            // buffer position.
            memberInfo.unmarshall(inByteBuffer);
        } catch (BufferUnderflowException e) {
            throw new InvalidProtocolData(e);
        }
    }

    @Override
    public String toString() {
        var sb = new StringBuilder();
        sb.append(" PCS_JoinSolriTixRes{");
        sb.append("seqId=").append(seqId);
        sb.append(",rescode=").append(rescode);
        sb.append(",msg=").append(msg);
        // Uses memberInfo's own toString.
        sb.append(",memberInfo=").append(memberInfo);
        sb.append('}');
        return sb.toString();
    }
}
