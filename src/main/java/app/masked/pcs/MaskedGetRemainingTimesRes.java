/*
 * Represents a response with a sequence id, a remaining-times count and an unfreeze time held as a
 * long. All three fields have a fixed width, so the record is always 16 bytes. marshall and
 * unmarshall must keep the order seqId, remainingTimes, unfreezeTime for both sides to agree.
 */
package app.masked.pcs;

import app.core3.ProtoMessage;
import app.util.CommonUtils;
import sg.bigo.svcapi.proto.InvalidProtocolData;

import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;

public final class MaskedGetRemainingTimesRes implements ProtoMessage {
    public int seqId;
    public int remainingTimes;
    public long unfreezeTime;

    @Override
    public ByteBuffer marshall(ByteBuffer byteBuffer) {
        byteBuffer.putInt(this.seqId);
        byteBuffer.putInt(this.remainingTimes);
        byteBuffer.putLong(this.unfreezeTime);
        return byteBuffer;
    }

    @Override
    public int seq() {
        return this.seqId;
    }

    @Override
    public void setSeq(int seqId) {
        this.seqId = seqId;
    }

    @Override
    public int size() {
        // 4 (seqId) + 4 (remainingTimes) + 8 (unfreezeTime) = 16 bytes.
        return 0 + 4 + 4 + 8;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append(" PCS_MaskedGetRemainingTimesRes{seqId=");
        sb.append(this.seqId);
        sb.append(",remainingTimes=");
        sb.append(this.remainingTimes);
        sb.append(",unfreezeTime=");
        return CommonUtils.appendLongCharTwo(sb, this.unfreezeTime, '}');
    }

    @Override
    public int uri() {
        return 130692;
    }

    @Override
    public void unmarshall(ByteBuffer byteBuffer) throws InvalidProtocolData {
        try {
            this.seqId = byteBuffer.getInt();
            this.remainingTimes = byteBuffer.getInt();
            this.unfreezeTime = byteBuffer.getLong();
        } catch (BufferUnderflowException e) {
            // If fewer than 16 bytes remain, one of the reads underflows and InvalidProtocolData
            // is thrown; the object is left partly updated.
            throw new InvalidProtocolData(e);
        }
    }
}
