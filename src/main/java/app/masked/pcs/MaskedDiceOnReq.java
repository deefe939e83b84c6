/*
 * Carries a request made of a sequence id and a match id as a fixed 12-byte record in a
 * ByteBuffer. marshall writes seqId before matchId, and unmarshall reads them back in that same
 * order, so both sides agree on the layout; size() reports the byte count and uri() returns a
 * constant type number.
 */
package app.masked.pcs;

import app.core3.ProtoMessage;
import app.util.CommonUtils;
import sg.bigo.svcapi.proto.InvalidProtocolData;

import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;

public final class MaskedDiceOnReq implements ProtoMessage {
    public int seqId;
    public long matchId;

    @Override
    public ByteBuffer marshall(ByteBuffer byteBuffer) {
        byteBuffer.putInt(this.seqId);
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
        // 4 bytes for the int seqId plus 8 for the long matchId gives 12, matching what marshall
        // writes.
        return 0 + 4 + 8;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append(" PCS_MaskedDiceOnReq{seqId=");
        sb.append(this.seqId);
        sb.append(",matchId=");
        return CommonUtils.appendLongCharTwo(sb, this.matchId, '}');
    }

    @Override
    public int uri() {
        return 129924;
    }

    @Override
    public void unmarshall(ByteBuffer byteBuffer) throws InvalidProtocolData {
        try {
            this.seqId = byteBuffer.getInt();
            this.matchId = byteBuffer.getLong();
        } catch (BufferUnderflowException e) {
            // A buffer with fewer than 12 bytes left underflows here; seqId may already hold its
            // new value when InvalidProtocolData is thrown.
            throw new InvalidProtocolData(e);
        }
    }
}
