/*
 * Request that carries a sequence id and a mask, encoded as exactly two ints: seqId first, then
 * getMask. size() is the fixed 8 bytes this takes. unmarshall reads the same two ints in the same
 * order and wraps a short buffer as InvalidProtocolData.
 */
package app.buddy.remark;

import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;

import app.core3.ProtoMessage;
import sg.bigo.svcapi.proto.InvalidProtocolData;

public class GetUserAttribFlagReq implements ProtoMessage {
    public int getMask;
    public int seqId;

    @Override
    public int uri() {
        return 26601;
    }

    public ByteBuffer marshall(ByteBuffer byteBuffer) {
        byteBuffer.putInt(this.seqId);
        // seqId comes before getMask here. Swapping the two writes would make a reader take the
        // mask as the sequence id.
        byteBuffer.putInt(this.getMask);
        return byteBuffer;
    }

    public int size() {
        // Two 4-byte ints and no variable-length field, so the size never changes.
        return 8;
    }

    public int seq() {
        return this.seqId;
    }

    @Override
    public void setSeq(int seq) {
        this.seqId = seq;
    }

    public void unmarshall(ByteBuffer byteBuffer) throws InvalidProtocolData {
        try {
            this.seqId = byteBuffer.getInt();
            this.getMask = byteBuffer.getInt();
        } catch (BufferUnderflowException e) {
            throw new InvalidProtocolData(e);
        }
    }

    public String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("PCS_GetUserAttribFlagReq{");
        stringBuilder.append("mSeqId=");
        stringBuilder.append(this.seqId);
        stringBuilder.append(",");
        stringBuilder.append("mGetMask=");
        stringBuilder.append(this.getMask);
        stringBuilder.append("}");
        return stringBuilder.toString();
    }
}
