/*
 * Message of four ints (seqId, appId, resCode, bindSource) followed by the telTips string.
 * marshall and unmarshall use that same fixed order, and telTips is the only field whose length
 * varies.
 */
package app.pcs.bindtel;

import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;

import app.core3.ProtoMessage;
import app.push.util.PushHelper;
import app.util.CommonUtils;

import sg.bigo.svcapi.proto.InvalidProtocolData;

public class GetBindTelRsp implements ProtoMessage {
    public int seqId;
    //应用id
    public int appId;
    public int resCode;
    public int bindSource;
    //尾号提示
    public String telTips;

    public GetBindTelRsp() {
    }

    @Override
    public ByteBuffer marshall(ByteBuffer out) {
        out.putInt(this.seqId);
        out.putInt(this.appId);
        out.putInt(this.resCode);
        out.putInt(this.bindSource);
        PushHelper.marshallString(out, this.telTips);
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
        // The 16 covers the four 4-byte ints, and PushHelper supplies the string's encoded length,
        // so size matches what marshall writes.
        int len = 16 + PushHelper.calcStringMarshallSize(this.telTips);
        return len;
    }

    @Override
    public String toString() {
        return CommonUtils.appendTwoStr(CommonUtils.newBuilderStr("PCS_GetBindTelRsp{seqId=").append(this.seqId).append(",appid=").append(this.appId).append(",rescode=").append(this.resCode).append(",bindSource=").append(this.bindSource).append(",telTips="), this.telTips, "}");
    }

    @Override
    public void unmarshall(ByteBuffer in) throws InvalidProtocolData {
        try {
            this.seqId = in.getInt();
            this.appId = in.getInt();
            this.resCode = in.getInt();
            this.bindSource = in.getInt();
            // The string is read last, so a buffer cut short anywhere in the message shows up as
            // an underflow and is rethrown as InvalidProtocolData.
            this.telTips = PushHelper.readShortString(in);
        } catch (BufferUnderflowException e) {
            throw new InvalidProtocolData(e);
        }
    }

    @Override
    public int uri() {
        return 296961;
    }
}
