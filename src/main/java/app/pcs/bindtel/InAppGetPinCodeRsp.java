/*
 * Message of two ints, seqId and resCode, followed by tel, which here is carried as a string
 * rather than as the long used by the pin-code request.
 */
package app.pcs.bindtel;

import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;

import app.core3.ProtoMessage;
import app.push.util.PushHelper;
import app.util.CommonUtils;

import sg.bigo.svcapi.proto.InvalidProtocolData;

public class InAppGetPinCodeRsp implements ProtoMessage {
    public int seqId;
    public int resCode;
    public String tel;

    public InAppGetPinCodeRsp() {
    }

    @Override
    public ByteBuffer marshall(ByteBuffer out) {
        out.putInt(this.seqId);
        out.putInt(this.resCode);
        PushHelper.marshallString(out, this.tel);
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
    public int size() {
        // The 8 covers seqId and resCode, and PushHelper supplies tel's encoded length, so size
        // stays in step with marshall.
        int len = 8 + PushHelper.calcStringMarshallSize(this.tel);
        return len;
    }

    @Override
    public String toString() {
        return CommonUtils.appendTwoStr(CommonUtils.newBuilderStr("PCS_InAppGetPinCodeRsp{seqId=").append(this.seqId).append(", resCode=").append(this.resCode).append(", tel="), this.tel, "}");
    }

    @Override
    public void unmarshall(ByteBuffer in) throws InvalidProtocolData {
        try {
            this.seqId = in.getInt();
            this.resCode = in.getInt();
            this.tel = PushHelper.readShortString(in);
        } catch (BufferUnderflowException e) {
            throw new InvalidProtocolData(e);
        }
    }

    @Override
    public int uri() {
        return 524055;
    }
}
