/*
 * Represents a reply with a sequence id and a result code in a fixed 8-byte record; marshall
 * writes seqId before resCode, and unmarshall reads them in the same order.
 */
package app.masked.pcs;

import app.core3.ProtoMessage;
import app.util.CommonUtils;
import sg.bigo.svcapi.proto.InvalidProtocolData;

import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;

public final class MaskedUserStatusPingRes implements ProtoMessage {
    /**
     * Declared before seqId but placed after it on the wire.
     */
    public int resCode;
    public int seqId;

    @Override
    public ByteBuffer marshall(ByteBuffer byteBuffer) {
        byteBuffer.putInt(this.seqId);
        byteBuffer.putInt(this.resCode);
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
        // Two 4-byte ints, seqId and resCode, for 8 bytes.
        return 0 + 4 + 4;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append(" PCS_MaskedUserStatusPingRes{seqId=");
        sb.append(this.seqId);
        sb.append(",resCode=");
        return CommonUtils.appendIntCharTwo(sb, this.resCode, '}');
    }

    @Override
    public int uri() {
        return 155027;
    }

    @Override
    public void unmarshall(ByteBuffer byteBuffer) throws InvalidProtocolData {
        try {
            this.seqId = byteBuffer.getInt();
            this.resCode = byteBuffer.getInt();
        } catch (BufferUnderflowException e) {
            // An input shorter than 8 bytes raises InvalidProtocolData, wrapping the underflow.
            throw new InvalidProtocolData(e);
        }
    }
}
