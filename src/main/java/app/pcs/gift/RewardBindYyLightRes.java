/*
 * Holds appId, a long seqId, uid, resCode and an information string, marshalled in that order with
 * the fixed-width fields first and the string last. size() adds the fixed 20 bytes to the string's
 * encoded size.
 */
package app.pcs.gift;

import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;

import app.push.util.PushHelper;
import app.util.CommonUtils;
import app.core3.ProtoMessage;

import sg.bigo.svcapi.proto.InvalidProtocolData;

public class RewardBindYyLightRes implements ProtoMessage {
    public int appId = 0;
    public long seqId = 0;
    public int uid = 0;
    public int resCode = 0;
    public String information = "";

    @Override
    public int uri() {
        return 7812;
    }

    @Override
    public ByteBuffer marshall(ByteBuffer buffer) {
        buffer.putInt(this.appId);
        buffer.putLong(this.seqId);
        buffer.putInt(this.uid);
        buffer.putInt(this.resCode);
        PushHelper.marshallString(buffer, this.information);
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
            this.resCode = inByteBuffer.getInt();
            this.information = PushHelper.readShortString(inByteBuffer);
        } catch (BufferUnderflowException e) {
            throw CommonUtils.buildInvalidProtocol(e, e);
        }
    }

    @Override
    public int size() {
        // 20 = 4 (appId) + 8 (seqId) + 4 (uid) + 4 (resCode).
        return 20 + PushHelper.calcStringMarshallSize(this.information);
    }

    @Override
    public int seq() {
        return (int) this.seqId;
    }

    /**
     * The int is sign-extended into the long seqId, so setSeq(-1) stores -1L and seq() returns -1.
     */
    @Override
    public void setSeq(int seq) {
        this.seqId = seq;
    }

    /**
     * uid is masked with 0xFFFFFFFFL so it prints unsigned.
     */
    @Override
    public String toString() {
        return CommonUtils.newBuilderStr("PCS_RewardBindYyLightRes seqId=").append(this.seqId).append(", uid=").append(this.uid & 0xFFFFFFFFL).append(", mResCode = ").append(this.resCode).append("mInformation =").append(this.information).toString();
    }
}
