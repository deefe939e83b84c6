/*
 * Fixed 8-byte reply carrying a sequence id and a result code, written and read in that order.
 * unmarshall rethrows a buffer underflow as InvalidProtocolData. seq() and setSeq() expose the
 * sequence id to the ProtoMessage caller.
 */
package app.avatar2;

import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;

import app.core3.ProtoMessage;

import app.util.CommonUtils;

import sg.bigo.svcapi.proto.InvalidProtocolData;

public final class AvatarFrameExpireRsp implements ProtoMessage {
    /**
     * Declared before seqId but encoded after it. The wire order comes from marshall, not from the
     * order of the fields.
     */
    public int resCode;
    public int seqId;

    @Override // app.core3.ProtoMessage
    public int seq() {
        return this.seqId;
    }

    @Override // app.core3.ProtoMessage
    public int uri() {
        return 1391133;
    }

    @Override // app.core3.ProtoMessage
    public int size() {
        // Two 4-byte ints, seqId and resCode.
        return 8;
    }

    @Override // app.core3.ProtoMessage
    public String toString() {
        StringBuilder sb = CommonUtils.newBuilderStr("PCS_AvatarFrameExpireRsp{seqId=");
        sb.append(((long) this.seqId) & 0xffffffffL);
        sb.append(", resCode=");
        return CommonUtils.appendIntCharTwo(sb, this.resCode, '}');
    }

    @Override // app.core3.ProtoMessage
    public ByteBuffer marshall(ByteBuffer byteBuffer) {
        byteBuffer.putInt(this.seqId);
        byteBuffer.putInt(this.resCode);
        return byteBuffer;
    }

    @Override // app.core3.ProtoMessage
    public void unmarshall(ByteBuffer byteBuffer) throws InvalidProtocolData {
        try {
            this.seqId = byteBuffer.getInt();
            this.resCode = byteBuffer.getInt();
        } catch (BufferUnderflowException e) {
            throw new InvalidProtocolData(e);
        }
    }

    @Override // app.core3.ProtoMessage
    public void setSeq(int seq) {
        this.seqId = seq;
    }
}
