/*
 * Encodes a request that carries nothing but its sequence id: marshall writes one 4-byte int,
 * unmarshall reads it back, and size() reports those 4 bytes.
 */
package app.masked.pcs;

import app.core3.ProtoMessage;
import app.util.CommonUtils;
import sg.bigo.svcapi.proto.InvalidProtocolData;

import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;

public final class MaskedGetRemainingTimesReq implements ProtoMessage {
    public int seqId;

    @Override
    public ByteBuffer marshall(ByteBuffer byteBuffer) {
        byteBuffer.putInt(this.seqId);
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
        return 0 + 4;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append(" PCS_MaskedGetRemainingTimesReq{seqId=");
        // seqId is passed with the closing '}' to CommonUtils, whose result is the returned text.
        return CommonUtils.appendIntCharTwo(sb, this.seqId, '}');
    }

    @Override
    public int uri() {
        return 130436;
    }

    @Override
    public void unmarshall(ByteBuffer byteBuffer) throws InvalidProtocolData {
        try {
            this.seqId = byteBuffer.getInt();
        } catch (BufferUnderflowException e) {
            // A buffer with fewer than 4 bytes left makes getInt underflow, which is reported as
            // InvalidProtocolData.
            throw new InvalidProtocolData(e);
        }
    }
}
