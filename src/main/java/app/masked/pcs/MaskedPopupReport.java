/*
 * Describes a report made of a sequence id and a one-byte type, packed into 5 bytes: marshall
 * writes the int, then the byte, and unmarshall reads them in the same order.
 */
package app.masked.pcs;

import app.core3.ProtoMessage;
import app.util.CommonUtils;
import sg.bigo.svcapi.proto.InvalidProtocolData;

import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;

public final class MaskedPopupReport implements ProtoMessage {
    public int seqId;
    public byte type;

    @Override
    public ByteBuffer marshall(ByteBuffer byteBuffer) {
        byteBuffer.putInt(this.seqId);
        // Writes a single byte, so type holds only values from -128 to 127.
        byteBuffer.put(this.type);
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
        return 0 + 4 + 1;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append(" PCS_MaskedPopupReport{seqId=");
        sb.append(this.seqId);
        sb.append(",type=");
        // The byte is widened to int for printing, so a stored 0xFF shows as -1.
        return CommonUtils.appendIntCharTwo(sb, this.type, '}');
    }

    @Override
    public int uri() {
        return 131204;
    }

    @Override
    public void unmarshall(ByteBuffer byteBuffer) throws InvalidProtocolData {
        try {
            this.seqId = byteBuffer.getInt();
            this.type = byteBuffer.get();
        } catch (BufferUnderflowException e) {
            throw new InvalidProtocolData(e);
        }
    }
}
