/*
 * Represents a hang-up request made of a sequence id and a match id. It is a fixed 12-byte record:
 * 4 bytes of seqId, then 8 of matchId, written by marshall and read back in that order by
 * unmarshall. size() reports the same 12 to match.
 */
package app.masked.pcs;

import app.core3.ProtoMessage;
import app.util.CommonUtils;
import sg.bigo.svcapi.proto.InvalidProtocolData;

import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;

public final class MaskedUserHangUpReq implements ProtoMessage {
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
        return 0 + 4 + 8;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append(" PCS_MaskedUserHangUpReq{seqId=");
        sb.append(this.seqId);
        sb.append(",matchId=");
        return CommonUtils.appendLongCharTwo(sb, this.matchId, '}');
    }

    @Override
    public int uri() {
        return 155795;
    }

    @Override
    public void unmarshall(ByteBuffer byteBuffer) throws InvalidProtocolData {
        try {
            this.seqId = byteBuffer.getInt();
            this.matchId = byteBuffer.getLong();
        } catch (BufferUnderflowException e) {
            // Fewer than 12 remaining bytes end in InvalidProtocolData, and any field read before
            // the shortfall has already been overwritten.
            throw new InvalidProtocolData(e);
        }
    }
}
