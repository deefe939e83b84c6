/*
 * A reply with three 4-byte ints (seqId, rescode, isFinish), a msg string and a list of
 * SolriTixJoinedInfoYY entries, encoded in that order. The list comes last, so its encoding runs
 * to the end of the message. size sums the 12 fixed bytes with PushHelper's sizes for msg and the
 * list, matching what marshall writes.
 */
package app.solritix.pcs;

import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

import app.core3.ProtoMessage;
import app.push.util.PushHelper;
import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;
import sg.bigo.svcapi.proto.InvalidProtocolData;

// PCS_PullSolriTixJoinedRes (uri=0x1bd71d)
@Metadata
public final class PullSolriTixJoinedRes implements ProtoMessage {
    public int seqId;
    public int rescode;
    public int isFinish;
    public String msg = "";
    /**
     * unmarshall hands this existing list to PushHelper to fill, rather than replacing it.
     */
    public List<SolriTixJoinedInfoYY> groups = new ArrayList<>();

    @Override
    public int uri() {
        return 0x1bd71d;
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
        // 12 is seqId, rescode and isFinish at 4 bytes each; msg and groups add their encoded
        // sizes.
        return 12 + PushHelper.calcStringMarshallSize(msg) + PushHelper.calcCollectionMarshallSize(groups);
    }

    @Override
    public ByteBuffer marshall(ByteBuffer out) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.putInt(seqId);
        out.putInt(rescode);
        out.putInt(isFinish);
        PushHelper.marshallString(out, msg);
        // Each SolriTixJoinedInfoYY is written through its own marshall; the class argument lets
        // unmarshall build elements.
        PushHelper.marshallCollection(out, groups, SolriTixJoinedInfoYY.class);
        return out;
    }

    @Override
    public void unmarshall(ByteBuffer inByteBuffer) throws InvalidProtocolData {
        Intrinsics.checkNotNullParameter(inByteBuffer, "inByteBuffer");
        try {
            seqId = inByteBuffer.getInt();
            rescode = inByteBuffer.getInt();
            isFinish = inByteBuffer.getInt();
            msg = PushHelper.readShortString(inByteBuffer);
            // The element class must match the one given to marshallCollection so entries are read
            // with the layout they were written in.
            PushHelper.unmarshallCollection(inByteBuffer, groups, SolriTixJoinedInfoYY.class);
        } catch (BufferUnderflowException e) {
            throw new InvalidProtocolData(e);
        }
    }

    @Override
    public String toString() {
        var sb = new StringBuilder();
        sb.append(" PCS_PullSolriTixJoinedRes{");
        sb.append("seqId=").append(seqId);
        sb.append(",rescode=").append(rescode);
        sb.append(",isFinish=").append(isFinish);
        sb.append(",msg=").append(msg);
        // Logs only the number of groups, not their contents.
        sb.append(",groups.size=").append(groups.size());
        sb.append('}');
        return sb.toString();
    }
}
