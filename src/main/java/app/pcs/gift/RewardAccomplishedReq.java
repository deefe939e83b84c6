/*
 * Holds a request made of ids, a type, a one-byte osType, a version string, a client UTC offset
 * and a language string, written to and read from a ByteBuffer in declaration order. Strings go
 * through PushHelper while fixed-width fields use ByteBuffer directly, and size() must match what
 * marshall writes. toString prints uid unsigned.
 */
package app.pcs.gift;

import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;

import app.push.util.PushHelper;
import app.util.CommonUtils;
import app.core3.ProtoMessage;

import sg.bigo.svcapi.proto.InvalidProtocolData;

public class RewardAccomplishedReq implements ProtoMessage {
    public int appId = 0;
    public long seqId = 0;
    public int uid = 0;
    public int type = 0;
    /**
     * Defaults to 1 and is written as a single byte, not an int.
     */
    public byte osType = 1;
    public String version = "";
    /**
     * Sits between the two strings on the wire, so its offset depends on the encoded length of
     * version.
     */
    public int clientUtcDiff = 0;
    public String language = "";

    @Override
    public int uri() {
        return 11141;
    }

    @Override
    public ByteBuffer marshall(ByteBuffer buffer) {
        buffer.putInt(this.appId);
        buffer.putLong(this.seqId);
        buffer.putInt(this.uid);
        buffer.putInt(this.type);
        buffer.put(this.osType);
        PushHelper.marshallString(buffer, this.version);
        buffer.putInt(this.clientUtcDiff);
        PushHelper.marshallString(buffer, this.language);
        return buffer;
    }

    /**
     * Every field is read in marshall's order; a buffer that runs out mid-way ends in the
     * exception built by CommonUtils.buildInvalidProtocol, with earlier fields already
     * overwritten.
     */
    @Override
    public void unmarshall(ByteBuffer inByteBuffer) throws InvalidProtocolData {
        try {
            this.appId = inByteBuffer.getInt();
            this.seqId = inByteBuffer.getLong();
            this.uid = inByteBuffer.getInt();
            this.type = inByteBuffer.getInt();
            this.osType = inByteBuffer.get();
            this.version = PushHelper.readShortString(inByteBuffer);
            this.clientUtcDiff = inByteBuffer.getInt();
            this.language = PushHelper.readShortString(inByteBuffer);
        } catch (BufferUnderflowException e) {
            throw CommonUtils.buildInvalidProtocol(e, e);
        }
    }

    @Override
    public int size() {
        // 21 matches the fixed bytes before version, 4 (appId) + 8 (seqId) + 4 (uid) + 4 (type) +
        // 1 (osType), and 4 matches clientUtcDiff after it; the encoded size of language is added
        // separately.
        return CommonUtils.computeLengthSum(this.version, 21, 4) + PushHelper.calcStringMarshallSize(this.language);
    }

    @Override
    public int seq() {
        return (int) this.seqId;
    }

    @Override
    public void setSeq(int seq) {
        this.seqId = seq;
    }

    @Override
    public String toString() {
        StringBuilder sb = CommonUtils.newBuilderStr("PCS_RewardAccomplishedReq{mAppId=");
        sb.append(this.appId);
        sb.append(", mSeqId=");
        sb.append(this.seqId);
        sb.append(", mUid=");
        // Masking turns a negative uid into its unsigned value, e.g. -1 becomes 4294967295.
        sb.append(this.uid & 0xFFFFFFFFL);
        sb.append(", mType=");
        sb.append(this.type);
        sb.append(", osType=");
        sb.append(this.osType);
        sb.append(", version='");
        CommonUtils.appendStrCharStr(sb, this.version, '\'', ", clientUTCDiff=");
        sb.append(this.clientUtcDiff);
        sb.append(", language=");
        return CommonUtils.appendStrChar(sb, this.language, '}');
    }
}
