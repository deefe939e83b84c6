/*
 * Holds appId, a long seqId, uid, type, resCode, an information string and a vmCount int,
 * converted to and from a ByteBuffer in that order. The string sits between fixed-width fields, so
 * every field after it shifts with its encoded length, and size() passes the fixed byte counts on
 * each side to CommonUtils.computeLengthSum.
 */
package app.pcs.gift;

import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;

import app.push.util.PushHelper;
import app.util.CommonUtils;
import app.core3.ProtoMessage;

import sg.bigo.svcapi.proto.InvalidProtocolData;

public class RewardGrantRes implements ProtoMessage {
    public int appId = 0;
    public long seqId = 0;
    public int uid = 0;
    public int type = 0;
    public int resCode = 0;
    public String information = "";
    /**
     * Follows information on the wire, so its offset depends on how long the encoded string is.
     */
    public int vmCount = 0;

    @Override
    public int uri() {
        return 11397;
    }

    @Override
    public ByteBuffer marshall(ByteBuffer buffer) {
        buffer.putInt(this.appId);
        buffer.putLong(this.seqId);
        buffer.putInt(this.uid);
        buffer.putInt(this.type);
        buffer.putInt(this.resCode);
        PushHelper.marshallString(buffer, this.information);
        buffer.putInt(this.vmCount);
        return buffer;
    }

    /**
     * Reads in the same order marshall writes; an underflow at any step is rethrown as the
     * exception built by CommonUtils.buildInvalidProtocol.
     */
    @Override
    public void unmarshall(ByteBuffer inByteBuffer) throws InvalidProtocolData {
        try {
            this.appId = inByteBuffer.getInt();
            this.seqId = inByteBuffer.getLong();
            this.uid = inByteBuffer.getInt();
            this.type = inByteBuffer.getInt();
            this.resCode = inByteBuffer.getInt();
            this.information = PushHelper.readShortString(inByteBuffer);
            this.vmCount = inByteBuffer.getInt();
        } catch (BufferUnderflowException e) {
            throw CommonUtils.buildInvalidProtocol(e, e);
        }
    }

    @Override
    public int size() {
        // 24 = 4 (appId) + 8 (seqId) + 4 (uid) + 4 (type) + 4 (resCode) before information, and 4
        // is vmCount after it.
        return CommonUtils.computeLengthSum(this.information, 24, 4);
    }

    /**
     * The cast returns just the low 32 bits of seqId.
     */
    @Override
    public int seq() {
        return (int) this.seqId;
    }

    @Override
    public void setSeq(int seq) {
        this.seqId = seq;
    }

    /**
     * uid is printed unsigned through the 0xFFFFFFFFL mask.
     */
    @Override
    public String toString() {
        return CommonUtils.newBuilderStr("mAppId:").append(this.appId).append(", mSeqId:").append(this.seqId).append(", mUid:").append(this.uid & 0xFFFFFFFFL).append(", mType:").append(this.type).append(", mResCode:").append(this.resCode).append(", mInformation:").append(this.information).append(", mVmCount:").append(this.vmCount).toString();
    }
}
