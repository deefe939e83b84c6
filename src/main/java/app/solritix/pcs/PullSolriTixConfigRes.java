/*
 * Carries a config reply: seqId, rescode, the config string, joinCost, and a trailing msg string.
 * The two strings bracket joinCost, so unmarshall finds joinCost and msg only after
 * readShortString has consumed config. marshall, unmarshall and size all follow this one order.
 */
package app.solritix.pcs;

import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;

import app.core3.ProtoMessage;
import app.push.util.PushHelper;
import app.util.CommonUtils;
import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;
import sg.bigo.svcapi.proto.InvalidProtocolData;

// PCS_PullSolriTixConfigRes (uri=0x1bd91d)
@Metadata
public final class PullSolriTixConfigRes implements ProtoMessage {
    public int seqId;
    public int rescode;
    /**
     * The empty-string defaults for config and msg let a reply be marshalled before either is set.
     */
    public String config = "";
    public int joinCost;
    public String msg = "";

    @Override
    public int uri() {
        return 0x1bd91d;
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
        // 8 is seqId plus rescode before config, and 4 is joinCost after it; msg's encoded size is
        // added separately.
        return CommonUtils.hashLenSum(config, 8, 4) + PushHelper.calcStringMarshallSize(msg);
    }

    @Override
    public ByteBuffer marshall(ByteBuffer out) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.putInt(seqId);
        out.putInt(rescode);
        PushHelper.marshallString(out, config);
        out.putInt(joinCost);
        PushHelper.marshallString(out, msg);
        return out;
    }

    @Override
    public void unmarshall(ByteBuffer inByteBuffer) throws InvalidProtocolData {
        Intrinsics.checkNotNullParameter(inByteBuffer, "inByteBuffer");
        try {
            seqId = inByteBuffer.getInt();
            rescode = inByteBuffer.getInt();
            config = PushHelper.readShortString(inByteBuffer);
            // Its offset depends on how many bytes readShortString consumed for config.
            joinCost = inByteBuffer.getInt();
            msg = PushHelper.readShortString(inByteBuffer);
        } catch (BufferUnderflowException e) {
            throw new InvalidProtocolData(e);
        }
    }

    @Override
    public String toString() {
        var sb = new StringBuilder();
        sb.append(" PCS_PullSolriTixConfigRes{");
        sb.append("seqId=").append(seqId);
        sb.append(",rescode=").append(rescode);
        sb.append(",config=").append(config);
        sb.append(",joinCost=").append(joinCost);
        sb.append(",msg=").append(msg);
        sb.append('}');
        return sb.toString();
    }
}
