/*
 * Holds appId, a long seqId, uid, a yyPassport string and a yyUid int, marshalled in that order
 * with the string encoded by PushHelper between the fixed fields. size() passes the fixed byte
 * counts on each side of the string to CommonUtils.computeLengthSum.
 */
package app.pcs.gift;

import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;

import app.push.util.PushHelper;
import app.util.CommonUtils;
import app.core3.ProtoMessage;

import sg.bigo.svcapi.proto.InvalidProtocolData;

public class RewardBindYyLightReq implements ProtoMessage {
    public int appId = 0;
    public long seqId = 0;
    public int uid = 0;
    public String yyPassport = "";
    public int yyUid = 0;

    @Override
    public int uri() {
        return 7556;
    }

    @Override
    public ByteBuffer marshall(ByteBuffer buffer) {
        buffer.putInt(this.appId);
        buffer.putLong(this.seqId);
        buffer.putInt(this.uid);
        PushHelper.marshallString(buffer, this.yyPassport);
        buffer.putInt(this.yyUid);
        return buffer;
    }

    /**
     * The encoded length of yyPassport decides where yyUid starts, so the string has to be read
     * before yyUid; an underflow is rethrown as the exception built by
     * CommonUtils.buildInvalidProtocol.
     */
    @Override
    public void unmarshall(ByteBuffer inByteBuffer) throws InvalidProtocolData {
        try {
            this.appId = inByteBuffer.getInt();
            this.seqId = inByteBuffer.getLong();
            this.uid = inByteBuffer.getInt();
            this.yyPassport = PushHelper.readShortString(inByteBuffer);
            this.yyUid = inByteBuffer.getInt();
        } catch (BufferUnderflowException e) {
            throw CommonUtils.buildInvalidProtocol(e, e);
        }
    }

    @Override
    public int size() {
        // 16 matches the bytes before yyPassport, 4 (appId) + 8 (seqId) + 4 (uid), and 4 matches
        // yyUid after it.
        return CommonUtils.computeLengthSum(this.yyPassport, 16, 4);
    }

    /**
     * Only the low 32 bits of seqId come back.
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
     * uid is masked with 0xFFFFFFFFL, so it prints as an unsigned number.
     */
    @Override
    public String toString() {
        return CommonUtils.newBuilderStr("PCS_RewardBindYyLightReq seqId=").append(this.seqId).append(", uid=").append(this.uid & 0xFFFFFFFFL).append(", mYyPassport = ").append(this.yyPassport).append(", mYyUid = ").append(this.yyUid).toString();
    }
}
