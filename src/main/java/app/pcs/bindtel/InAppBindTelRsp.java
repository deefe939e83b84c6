/*
 * Message of three ints, seqId, resCode and bindCnt, written and read in that order; seq and
 * setSeq read and replace seqId.
 */
package app.pcs.bindtel;

import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;

import app.core3.ProtoMessage;
import app.util.CommonUtils;

import sg.bigo.svcapi.proto.InvalidProtocolData;

public class InAppBindTelRsp implements ProtoMessage {
    public int seqId;
    public int resCode;
    public int bindCnt;

    public InAppBindTelRsp() {
    }

    @Override
    public ByteBuffer marshall(ByteBuffer out) {
        out.putInt(this.seqId);
        out.putInt(this.resCode);
        out.putInt(this.bindCnt);
        return out;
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
    public String toString() {
        return CommonUtils.appendIntStr(CommonUtils.newBuilderStr("PCS_InAppBindTelRsp{seqId=").append(this.seqId).append(",resCode=").append(this.resCode).append(",bindCnt="), this.bindCnt, "}");
    }

    @Override
    public void unmarshall(ByteBuffer in) throws InvalidProtocolData {
        try {
            this.seqId = in.getInt();
            this.resCode = in.getInt();
            this.bindCnt = in.getInt();
        } catch (BufferUnderflowException e) {
            throw new InvalidProtocolData(e);
        }
    }

    @Override
    public int size() {
        // Three 4-byte ints give a fixed 12 bytes, because no field here has a variable length.
        // The number must change if marshall gains or loses a field.
        return 12;
    }

    @Override
    public int uri() {
        return 524567;
    }
}
