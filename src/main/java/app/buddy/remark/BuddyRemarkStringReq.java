/*
 * Encodes and decodes a message of three ints (appId, sequence id, uid) and a reserve string.
 * Every field defaults to zero or the empty string, so none of them is null before marshalling.
 */
package app.buddy.remark;

import app.core3.ProtoMessage;
import app.push.util.PushHelper;
import app.util.CommonUtils;

import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;

import sg.bigo.svcapi.proto.InvalidProtocolData;

public class BuddyRemarkStringReq implements ProtoMessage {
    public int mAppId = 0;
    public int mSeqId = 0;
    public int mUid = 0;
    public String reserve = "";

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
        // 12 bytes cover the three ints; reserve adds whatever size PushHelper counts for it.
        return 12 + PushHelper.calcStringMarshallSize(this.reserve);
    }

    @Override
    public ByteBuffer marshall(ByteBuffer out) {
        out.putInt(this.mAppId);
        out.putInt(this.mSeqId);
        out.putInt(this.mUid);
        PushHelper.marshallString(out, this.reserve);
        return out;
    }

    @Override
    public void unmarshall(ByteBuffer in) throws InvalidProtocolData {
        try {
            this.mAppId = in.getInt();
            this.mSeqId = in.getInt();
            this.mUid = in.getInt();
            // The string is read last, so if it is truncated the decode fails only after all three
            // ints have been overwritten.
            this.reserve = PushHelper.readShortString(in);
        } catch (BufferUnderflowException e) {
            throw CommonUtils.buildInvalidProtocol(e, e);
        }
    }

    @Override
    public int uri() {
        return 18820;
    }

    /** As the answer to SetUserBuddyRemarkStateReq, the third int carries the result code (200 is success). */
    public int getResCode() {
        return this.mUid;
    }
}
