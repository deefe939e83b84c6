/*
 * Carries a sequence id, a timestamp and a match id as a fixed 20-byte record. marshall writes
 * seqId, timestamp and matchId in that order, and unmarshall reads the same order. Because
 * timestamp and matchId are both longs, swapping them on one side would not fail; it would
 * silently exchange the values.
 */
package app.masked.pcs;

import app.core3.ProtoMessage;
import app.util.CommonUtils;
import sg.bigo.svcapi.proto.InvalidProtocolData;

import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;

public final class MaskedUserStatusPing implements ProtoMessage {
    public int seqId;
    /**
     * No unit is fixed by this code; it is copied to and from the buffer unchanged as a long.
     */
    public long timestamp;
    public long matchId;

    @Override
    public ByteBuffer marshall(ByteBuffer byteBuffer) {
        byteBuffer.putInt(this.seqId);
        byteBuffer.putLong(this.timestamp);
        byteBuffer.putLong(this.matchId);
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
        // 4 (seqId) + 8 (timestamp) + 8 (matchId) = 20 bytes.
        return 0 + 4 + 8 + 8;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append(" PCS_MaskedUserStatusPing{seqId=");
        sb.append(this.seqId);
        sb.append(",timestamp=");
        sb.append(this.timestamp);
        sb.append(",matchId=");
        return CommonUtils.appendLongCharTwo(sb, this.matchId, '}');
    }

    @Override
    public int uri() {
        return 154771;
    }

    @Override
    public void unmarshall(ByteBuffer byteBuffer) throws InvalidProtocolData {
        try {
            this.seqId = byteBuffer.getInt();
            this.timestamp = byteBuffer.getLong();
            this.matchId = byteBuffer.getLong();
        } catch (BufferUnderflowException e) {
            // A short buffer ends in InvalidProtocolData with the underflow as its cause.
            throw new InvalidProtocolData(e);
        }
    }
}
