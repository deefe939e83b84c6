/*
 * Builds a request of appId, sequence id, a 16-bit mark and a list of uids, and can decode the
 * same layout back. The uid list goes last and is both sized and encoded through PushHelper's
 * collection helpers, with Integer as the element type.
 */
package app.buddy.remark;

import app.core3.ProtoMessage;
import app.push.util.PushHelper;

import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;
import java.util.Vector;

import sg.bigo.svcapi.proto.InvalidProtocolData;

public class GetBuddyRemarkV2Req implements ProtoMessage {
    public int mAppId;
    public int mSeqId;
    public short mark;
    /**
     * The constructor creates this list, so marshall, size and unmarshall never see null here
     * unless a caller replaces it.
     */
    public Vector<Integer> mUids;

    public GetBuddyRemarkV2Req() {
        this.mUids = new Vector<>();
    }

    @Override
    public int seq() {
        return this.mSeqId;
    }

    @Override
    public void setSeq(int seq) {
        this.mSeqId = seq;
    }

    @Override
    public int size() {
        // The fixed 10 bytes are two ints at 4 each and the short mark at 2.
        return PushHelper.calcCollectionMarshallSize(this.mUids) + 10;
    }

    @Override
    public ByteBuffer marshall(ByteBuffer out) {
        out.putInt(this.mAppId);
        out.putInt(this.mSeqId);
        out.putShort(this.mark);
        PushHelper.marshallCollection(out, this.mUids, Integer.class);
        return out;
    }

    @Override
    public void unmarshall(ByteBuffer in) throws InvalidProtocolData {
        try {
            this.mAppId = in.getInt();
            this.mSeqId = in.getInt();
            this.mark = in.getShort();
            PushHelper.unmarshallCollection(in, this.mUids, Integer.class);
        } catch (BufferUnderflowException e) {
            // Underflow is wrapped directly in InvalidProtocolData here, not through CommonUtils;
            // the fields read before the failure keep their new values.
            throw new InvalidProtocolData(e);
        }
    }

    @Override
    public int uri() {
        return 61213;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("PCS_GetBuddyRemarkV2{");
        sb.append("mAppId=");
        sb.append(this.mAppId);
        sb.append("mSeqId=");
        sb.append(this.mSeqId);
        sb.append("mMark=");
        sb.append((int) this.mark);
        sb.append("mUids=");
        sb.append(this.mUids.toString());
        return sb.toString();
    }
}
