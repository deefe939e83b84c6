/*
 * A reply with seqId and rescode, then a list of SolriTixListInfoYY entries, then isFinish and an
 * information string. The list sits in the middle, so isFinish and information are reached only
 * after unmarshallCollection has consumed every entry. marshall, unmarshall and size share this
 * one order.
 */
package app.solritix.pcs;

import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

import app.core3.ProtoMessage;
import app.push.util.PushHelper;
import app.util.CommonUtils;
import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;
import sg.bigo.svcapi.proto.InvalidProtocolData;

// PCS_PullSolriTixListRes (uri=0x1bc61d)
@Metadata
public final class PullSolriTixListRes implements ProtoMessage {
    public int seqId;
    public int rescode;
    public List<SolriTixListInfoYY> listInfo = new ArrayList<>();
    public int isFinish;
    public String information = "";

    @Override
    public int uri() {
        return 0x1bc61d;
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
        // 8 is seqId plus rescode before the list, and 4 is isFinish after it, so the fixed part
        // is 12 bytes; the list and information are sized by the helpers.
        return CommonUtils.listSizeSum(listInfo, 8, 4) + PushHelper.calcStringMarshallSize(information);
    }

    @Override
    public ByteBuffer marshall(ByteBuffer out) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.putInt(seqId);
        out.putInt(rescode);
        PushHelper.marshallCollection(out, listInfo, SolriTixListInfoYY.class);
        out.putInt(isFinish);
        PushHelper.marshallString(out, information);
        return out;
    }

    @Override
    public void unmarshall(ByteBuffer inByteBuffer) throws InvalidProtocolData {
        Intrinsics.checkNotNullParameter(inByteBuffer, "inByteBuffer");
        try {
            seqId = inByteBuffer.getInt();
            rescode = inByteBuffer.getInt();
            // Must run before isFinish is read, with the same element class given to
            // marshallCollection.
            PushHelper.unmarshallCollection(inByteBuffer, listInfo, SolriTixListInfoYY.class);
            isFinish = inByteBuffer.getInt();
            information = PushHelper.readShortString(inByteBuffer);
        } catch (BufferUnderflowException e) {
            throw new InvalidProtocolData(e);
        }
    }

    @Override
    public String toString() {
        var sb = new StringBuilder();
        sb.append(" PCS_PullSolriTixListRes{");
        sb.append("seqId=").append(seqId);
        sb.append(",rescode=").append(rescode);
        sb.append(",listInfo.size=");
        // The ",isFinish=" label is passed to the helper instead of appended here, so the next
        // line adds only the value.
        CommonUtils.appendListSize(listInfo, sb, ",isFinish=");
        sb.append(isFinish);
        sb.append(",information=").append(information);
        sb.append('}');
        return sb.toString();
    }
}
