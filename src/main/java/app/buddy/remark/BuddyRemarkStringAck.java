/*
 * Carries a reply of appId, sequence id, result code and a reserve string, laid out like
 * BuddyRemarkStringReq except that the third int is mResCode. If a short buffer breaks decoding,
 * the error surfaces as the value built by CommonUtils.buildInvalidProtocol.
 */
package app.buddy.remark;

import app.core3.ProtoMessage;
import app.push.util.PushHelper;
import app.util.CommonUtils;

import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;

import sg.bigo.svcapi.proto.InvalidProtocolData;

public class BuddyRemarkStringAck implements ProtoMessage {
    public int mAppId;
    public int mResCode;
    public int mSeqId;
    /**
     * This stays null until unmarshall assigns it, and size() and marshall pass it to PushHelper
     * unchanged.
     */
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
        // The fixed 12 bytes are three ints of 4 bytes each.
        return 12 + PushHelper.calcStringMarshallSize(this.reserve);
    }

    @Override
    public ByteBuffer marshall(ByteBuffer out) {
        out.putInt(this.mAppId);
        out.putInt(this.mSeqId);
        out.putInt(this.mResCode);
        PushHelper.marshallString(out, this.reserve);
        return out;
    }

    @Override
    public void unmarshall(ByteBuffer in) throws InvalidProtocolData {
        try {
            this.mAppId = in.getInt();
            this.mSeqId = in.getInt();
            this.mResCode = in.getInt();
            this.reserve = PushHelper.readShortString(in);
        } catch (BufferUnderflowException e) {
            throw CommonUtils.buildInvalidProtocol(e, e);
        }
    }

    @Override
    public int uri() {
        return 60957;
    }
}
