/*
 * Wraps one BuddyRemarkInfo behind an appId and a sequence id. Encoding and decoding handle the
 * two ints here and pass the rest of the buffer to BuddyRemarkInfo's own marshall and unmarshall.
 */
package app.buddy.remark;

import app.core3.ProtoMessage;
import app.util.CommonUtils;

import com.yy.sdk.protocol.userinfo.BuddyRemarkInfo;

import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;

import sg.bigo.svcapi.proto.InvalidProtocolData;

public class SetBuddyRemarkReq implements ProtoMessage {
    public int mAppId;
    public BuddyRemarkInfo mBuddyRemarkInfo;
    public int mSeqId;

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
        BuddyRemarkInfo buddyRemarkInfo = this.mBuddyRemarkInfo;
        // 8 bytes cover appId and mSeqId; a null info adds 0.
        return (buddyRemarkInfo != null ? buddyRemarkInfo.size() : 0) + 8;
    }

    @Override
    public ByteBuffer marshall(ByteBuffer out) {
        out.putInt(this.mAppId);
        out.putInt(this.mSeqId);
        // A null info is replaced with a new BuddyRemarkInfo before writing, so after marshall
        // this field is no longer null.
        if (this.mBuddyRemarkInfo == null) {
            this.mBuddyRemarkInfo = new BuddyRemarkInfo();
        }
        // The buffer returned here is whatever BuddyRemarkInfo.marshall returns.
        return this.mBuddyRemarkInfo.marshall(out);
    }

    @Override
    public void unmarshall(ByteBuffer in) throws InvalidProtocolData {
        try {
            this.mAppId = in.getInt();
            this.mSeqId = in.getInt();
            // An existing info object is reused and overwritten in place; a new one is created
            // only when none is set.
            if (this.mBuddyRemarkInfo == null) {
                this.mBuddyRemarkInfo = new BuddyRemarkInfo();
            }
            this.mBuddyRemarkInfo.unmarshall(in);
        } catch (BufferUnderflowException e) {
            throw CommonUtils.buildInvalidProtocol(e, e);
        }
    }

    @Override
    public int uri() {
        return 60701;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("PCS_SetBuddyRemark{ mAppId = ");
        sb.append(this.mAppId);
        sb.append(" mSeqId = ");
        sb.append(this.mSeqId);
        sb.append(" mBuddyRemarkInfo = ");
        BuddyRemarkInfo buddyRemarkInfo = this.mBuddyRemarkInfo;
        // This check is needed because the info can still be null before any marshall or
        // unmarshall.
        sb.append(buddyRemarkInfo != null ? buddyRemarkInfo.toString() : "null");
        sb.append("}");
        return sb.toString();
    }
}
