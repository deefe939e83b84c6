/*
 * Holds appId, a long seqId, uid, a one-byte osType and a version string, written to and read from
 * a ByteBuffer in that order with the string last. size() is the fixed 17 bytes plus the string's
 * encoded size.
 */
package app.pcs.gift;

import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;

import app.push.util.PushHelper;
import app.util.CommonUtils;
import app.core3.ProtoMessage;

import sg.bigo.svcapi.proto.InvalidProtocolData;

public class RewardQueryReq implements ProtoMessage {
    public int appId = 0;
    public long seqId = 0;
    public int uid = 0;
    /**
     * Defaults to 1 and goes on the wire as one byte, right before version.
     */
    public byte osType = 1;
    public String version = "";

    @Override
    public int uri() {
        return 13956;
    }

    @Override
    public ByteBuffer marshall(ByteBuffer buffer) {
        buffer.putInt(this.appId);
        buffer.putLong(this.seqId);
        buffer.putInt(this.uid);
        buffer.put(this.osType);
        PushHelper.marshallString(buffer, this.version);
        return buffer;
    }

    /**
     * Reads in marshall's order; an underflow is rethrown as the exception built by
     * CommonUtils.buildInvalidProtocol.
     */
    @Override
    public void unmarshall(ByteBuffer inByteBuffer) throws InvalidProtocolData {
        try {
            this.appId = inByteBuffer.getInt();
            this.seqId = inByteBuffer.getLong();
            this.uid = inByteBuffer.getInt();
            this.osType = inByteBuffer.get();
            this.version = PushHelper.readShortString(inByteBuffer);
        } catch (BufferUnderflowException e) {
            throw CommonUtils.buildInvalidProtocol(e, e);
        }
    }

    @Override
    public int size() {
        // 17 = 4 (appId) + 8 (seqId) + 4 (uid) + 1 (osType).
        return 17 + PushHelper.calcStringMarshallSize(this.version);
    }

    /**
     * The cast keeps only the low 32 bits of seqId.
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
     * Builds the fixed part of the text first, then hands the builder, version and the closing
     * characters to CommonUtils.appendStrChars.
     */
    @Override
    public String toString() {
        return CommonUtils.appendStrChars(CommonUtils.newBuilderStr("PCS_RewardQueryReq{mAppId=").append(this.appId).append(", mSeqId=").append(this.seqId).append(", mUid=").append(this.uid).append(", osType=").append(this.osType).append(", version='"), this.version, '\'', '}');
    }
}
