/*
 * Holds appId, a long seqId, uid and a long invitorId as a fixed 24-byte record that marshall
 * writes and unmarshall reads in declaration order.
 */
package app.pcs.gift;

import java.nio.ByteBuffer;

import app.util.CommonUtils;
import app.core3.ProtoMessage;

import sg.bigo.svcapi.proto.InvalidProtocolData;

public class GetDiamondWithInvitorReq implements ProtoMessage {
    public int appId = 0;
    public long seqId = 0;
    public int uid = 0;
    public long invitorId = 0;

    @Override
    public int uri() {
        return 13957;
    }

    @Override
    public ByteBuffer marshall(ByteBuffer buffer) {
        buffer.putInt(this.appId);
        buffer.putLong(this.seqId);
        buffer.putInt(this.uid);
        buffer.putLong(this.invitorId);
        return buffer;
    }

    /**
     * Reads the four fields in the order marshall writes them, taking 8 bytes for each long.
     */
    @Override
    public void unmarshall(ByteBuffer inByteBuffer) throws InvalidProtocolData {
        this.appId = inByteBuffer.getInt();
        this.seqId = inByteBuffer.getLong();
        this.uid = inByteBuffer.getInt();
        this.invitorId = inByteBuffer.getLong();
    }

    @Override
    public int size() {
        // 24 = 4 (appId) + 8 (seqId) + 4 (uid) + 8 (invitorId).
        return 24;
    }

    /**
     * Casting drops the high 32 bits of seqId, e.g. 0x100000007L returns 7.
     */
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
        return CommonUtils.newBuilderStr("PCS_GetDiamondWithInvitorReq  mAppId=").append(this.appId).append("  mSeqId=").append(this.seqId).append(" mUid=").append(this.uid).append(" mInvitorId=").append(this.invitorId).toString();
    }
}
