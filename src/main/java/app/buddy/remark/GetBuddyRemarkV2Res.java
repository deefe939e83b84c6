/*
 * Holds a message of appId, sequence id, result code, a reserve string and then a collection of
 * BuddyRemarkInfo entries. The string comes before the collection on the wire, so marshall and
 * unmarshall must keep that order. toString reports only how many entries are present, not what
 * they contain.
 */
package app.buddy.remark;

import app.core3.ProtoMessage;
import app.push.util.PushHelper;

import com.yy.sdk.protocol.userinfo.BuddyRemarkInfo;

import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;
import java.util.Vector;

import sg.bigo.svcapi.proto.InvalidProtocolData;

public class GetBuddyRemarkV2Res implements ProtoMessage {
    public int mAppId;
    public int resCode;
    public int mSeqId;
    /**
     * This is initialised at construction, so unmarshall has a list to fill and toString can call
     * size() on it.
     */
    public Vector<BuddyRemarkInfo> remarkInfos = new Vector<>();
    public String reserve;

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
        // 12 bytes are the three ints; the string and the collection add their own sizes as
        // computed by PushHelper.
        return PushHelper.calcCollectionMarshallSize(this.remarkInfos) + PushHelper.calcStringMarshallSize(this.reserve) + 12;
    }

    @Override
    public ByteBuffer marshall(ByteBuffer out) {
        out.putInt(this.mAppId);
        out.putInt(this.mSeqId);
        out.putInt(this.resCode);
        PushHelper.marshallString(out, this.reserve);
        PushHelper.marshallCollection(out, this.remarkInfos, BuddyRemarkInfo.class);
        return out;
    }

    @Override
    public void unmarshall(ByteBuffer in) throws InvalidProtocolData {
        try {
            this.mAppId = in.getInt();
            this.mSeqId = in.getInt();
            this.resCode = in.getInt();
            // If the string or any entry runs past the end of the buffer, the underflow becomes
            // InvalidProtocolData, and the fields already read keep their new values.
            this.reserve = PushHelper.readShortString(in);
            PushHelper.unmarshallCollection(in, this.remarkInfos, BuddyRemarkInfo.class);
        } catch (BufferUnderflowException e) {
            throw new InvalidProtocolData(e);
        }
    }

    @Override
    public int uri() {
        return 61469;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder(" PCS_GetBuddyRemarkV2Ack {");
        sb.append("  mAppId = ");
        sb.append(this.mAppId);
        sb.append(" mSeqId = ");
        sb.append(this.mSeqId);
        sb.append(" mResCode = ");
        sb.append(this.resCode);
        sb.append(" mInformation = ");
        sb.append(this.reserve);
        sb.append(" mRemarkInfos.size() = ");
        sb.append(this.remarkInfos.size());
        sb.append("}");
        return sb.toString();
    }
}
