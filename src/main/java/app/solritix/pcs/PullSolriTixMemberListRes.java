/*
 * A reply listing members: seqId and rescode, a list of SolriTixMemberYY entries, isFinish and a
 * trailing msg string, encoded in that order. size adds the 8 fixed bytes before the list and the
 * 4-byte isFinish after it to the list and msg sizes. Any change to the field order must be
 * mirrored in marshall, unmarshall and size.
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

// PCS_PullSolriTixMemberListRes (uri=0x1bd51d)
@Metadata
public final class PullSolriTixMemberListRes implements ProtoMessage {
    /**
     * Same layout as the group list reply but with SolriTixMemberInfo elements and msg as the
     * trailing string.
     */
    public int seqId;
    public int rescode;
    /**
     * SolriTixMemberYY is the same type nested in JoinSolriTixRes, so a change to its layout
     * alters both messages.
     */
    public List<SolriTixMemberYY> listInfo = new ArrayList<>();
    public int isFinish;
    public String msg = "";

    @Override
    public int uri() {
        return 0x1bd51d;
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
        // 8 covers seqId and rescode, and 4 covers isFinish.
        return CommonUtils.listSizeSum(listInfo, 8, 4) + PushHelper.calcStringMarshallSize(msg);
    }

    @Override
    public ByteBuffer marshall(ByteBuffer out) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.putInt(seqId);
        out.putInt(rescode);
        PushHelper.marshallCollection(out, listInfo, SolriTixMemberYY.class);
        out.putInt(isFinish);
        PushHelper.marshallString(out, msg);
        return out;
    }

    @Override
    public void unmarshall(ByteBuffer inByteBuffer) throws InvalidProtocolData {
        Intrinsics.checkNotNullParameter(inByteBuffer, "inByteBuffer");
        try {
            seqId = inByteBuffer.getInt();
            rescode = inByteBuffer.getInt();
            // isFinish and msg are read only after every member entry has been consumed.
            PushHelper.unmarshallCollection(inByteBuffer, listInfo, SolriTixMemberYY.class);
            isFinish = inByteBuffer.getInt();
            msg = PushHelper.readShortString(inByteBuffer);
        } catch (BufferUnderflowException e) {
            throw new InvalidProtocolData(e);
        }
    }

    @Override
    public String toString() {
        var sb = new StringBuilder();
        sb.append(" PCS_PullSolriTixMemberListRes{");
        sb.append("seqId=").append(seqId);
        sb.append(",rescode=").append(rescode);
        sb.append(",listInfo.size=");
        // The isFinish label goes to the helper, so the next line appends only the value.
        CommonUtils.appendListSize(listInfo, sb, ",isFinish=");
        sb.append(isFinish);
        sb.append(",msg=").append(msg);
        sb.append('}');
        return sb.toString();
    }
}
