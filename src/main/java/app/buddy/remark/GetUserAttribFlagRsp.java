/*
 * Reply made of three ints, seqId, rescode and userFlag, in that order on the wire. With no
 * variable-length fields, size() is a constant 12. unmarshall reads exactly those 12 bytes, and if
 * fewer remain it throws InvalidProtocolData.
 */
package app.buddy.remark;

import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;

import app.core3.ProtoMessage;
import sg.bigo.svcapi.proto.InvalidProtocolData;

public class GetUserAttribFlagRsp implements ProtoMessage {
    public int rescode;
    public int seqId;
    public int userFlag;

    @Override
    public int uri() {
        return 26857;
    }

    public ByteBuffer marshall(ByteBuffer byteBuffer) {
        byteBuffer.putInt(this.seqId);
        byteBuffer.putInt(this.rescode);
        byteBuffer.putInt(this.userFlag);
        return byteBuffer;
    }

    public int size() {
        // 4 bytes each for seqId, rescode and userFlag.
        return 12;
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
            this.rescode = byteBuffer.getInt();
            // A buffer with only 8 bytes left fails on this third read and is reported as
            // InvalidProtocolData. By then seqId and rescode have already been overwritten.
            this.userFlag = byteBuffer.getInt();
        } catch (BufferUnderflowException e) {
            throw new InvalidProtocolData(e);
        }
    }

    public String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("PCS_GetUserAttribFlagRsp{");
        stringBuilder.append("mSeqId=");
        stringBuilder.append(this.seqId);
        stringBuilder.append(",");
        stringBuilder.append("mRescode=");
        stringBuilder.append(this.rescode);
        stringBuilder.append(",");
        stringBuilder.append("mUserFlag=");
        stringBuilder.append(this.userFlag);
        stringBuilder.append("}");
        return stringBuilder.toString();
    }
}
