/*
 * Holds four int fields, seqId, rescode, vmType and vmNum, and converts them to and from a
 * ByteBuffer as a fixed 16-byte record; marshall, unmarshall and size() must agree on that layout.
 */
package app.pcs.gift;

import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;

import app.util.CommonUtils;
import app.core3.ProtoMessage;

import sg.bigo.svcapi.proto.InvalidProtocolData;

public class ExchangeGiftCardRes implements ProtoMessage {
    public int seqId = 0;
    public int rescode = 0;
    public int vmType = 0;
    public int vmNum = 0;

    @Override // app.core3.ProtoMessage
    public int uri() {
        return 12677;
    }

    /**
     * seqId is written first, then rescode, vmType and vmNum; unmarshall reads them back in the
     * same order.
     */
    @Override // app.core3.ProtoMessage
    public ByteBuffer marshall(ByteBuffer buffer) {
        buffer.putInt(this.seqId);
        buffer.putInt(this.rescode);
        buffer.putInt(this.vmType);
        buffer.putInt(this.vmNum);
        return buffer;
    }

    /**
     * With fewer than 16 bytes left, getInt raises BufferUnderflowException, which is rethrown as
     * the exception built by CommonUtils.buildInvalidProtocol; fields read before the shortfall
     * keep their new values.
     */
    @Override // app.core3.ProtoMessage
    public void unmarshall(ByteBuffer inByteBuffer) throws InvalidProtocolData {
        try {
            this.seqId = inByteBuffer.getInt();
            this.rescode = inByteBuffer.getInt();
            this.vmType = inByteBuffer.getInt();
            this.vmNum = inByteBuffer.getInt();
        } catch (BufferUnderflowException e) {
            throw CommonUtils.buildInvalidProtocol(e, e);
        }
    }

    /**
     * Four ints at 4 bytes each give 16; this constant has to change whenever marshall writes
     * another field.
     */
    @Override // app.core3.ProtoMessage
    public int size() {
        return 16;
    }

    @Override // app.core3.ProtoMessage
    public int seq() {
        return this.seqId;
    }

    @Override // app.core3.ProtoMessage
    public void setSeq(int seq) {
        this.seqId = seq;
    }

    @Override
    public String toString() {
        return CommonUtils.newBuilderStr("PCS_ExchangeGiftCardRes seqId=").append(this.seqId).append(", mRescode = ").append(this.rescode).append(", mVmType = ").append(this.vmType).append(", mVmNum = ").append(this.vmNum).toString();
    }
}
