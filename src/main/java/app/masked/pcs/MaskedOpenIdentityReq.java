/*
 * Encodes a request carrying a sequence id, a match id and an action type as a fixed 16-byte
 * record. marshall writes seqId, matchId and actType in that order, and unmarshall reads the same
 * order, even though actType is declared first among the fields.
 */
package app.masked.pcs;

import app.core3.ProtoMessage;
import app.util.CommonUtils;
import sg.bigo.svcapi.proto.InvalidProtocolData;

import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;

public final class MaskedOpenIdentityReq implements ProtoMessage {
    public int actType;
    public int seqId;
    public long matchId;

    @Override
    public ByteBuffer marshall(ByteBuffer byteBuffer) {
        byteBuffer.putInt(this.seqId);
        byteBuffer.putLong(this.matchId);
        byteBuffer.putInt(this.actType);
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
        // 4 (seqId) + 8 (matchId) + 4 (actType) = 16 bytes.
        return 0 + 4 + 8 + 4;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append(" PCS_MaskedOpenIdentityReq{seqId=");
        sb.append(this.seqId);
        sb.append(",matchId=");
        sb.append(this.matchId);
        sb.append(",actType=");
        // actType is the last value, so it is passed with the closing brace to CommonUtils, which
        // yields the returned string.
        return CommonUtils.appendIntCharTwo(sb, this.actType, '}');
    }

    @Override
    public int uri() {
        return 129412;
    }

    @Override
    public void unmarshall(ByteBuffer byteBuffer) throws InvalidProtocolData {
        try {
            this.seqId = byteBuffer.getInt();
            this.matchId = byteBuffer.getLong();
            this.actType = byteBuffer.getInt();
        } catch (BufferUnderflowException e) {
            // An underflow part-way leaves earlier fields overwritten and is rethrown as
            // InvalidProtocolData.
            throw new InvalidProtocolData(e);
        }
    }
}
