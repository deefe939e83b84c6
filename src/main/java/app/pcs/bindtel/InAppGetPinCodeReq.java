/*
 * Message carrying an app id, a device id, a phone number, a language, a flag, an os type and a
 * client version after the sequence id. marshall and unmarshall handle these in one fixed order,
 * and deviceId is the only field whose length varies.
 */
package app.pcs.bindtel;

import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;

import app.core3.ProtoMessage;
import app.push.util.PushHelper;
import app.util.CommonUtils;

import sg.bigo.svcapi.proto.InvalidProtocolData;

public class InAppGetPinCodeReq implements ProtoMessage {
    public int seqId;
    //应用id
    public int appId;
    //设备唯一标识
    public String deviceId;
    //手机号
    public long tel;
    //语言
    public short lang;
    public int flag;
    public int osType;
    //客户端version
    public int clientVersion;

    public InAppGetPinCodeReq() {
    }

    @Override
    public ByteBuffer marshall(ByteBuffer out) {
        out.putInt(this.seqId);
        out.putInt(this.appId);
        PushHelper.marshallString(out, this.deviceId);
        out.putLong(this.tel);
        // lang is the only 2-byte field in the message; unmarshall reads it back with getShort at
        // the same position.
        out.putShort(this.lang);
        out.putInt(this.flag);
        out.putInt(this.osType);
        out.putInt(this.clientVersion);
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
        // The fixed fields come to 30 bytes. seqId 4, appId 4, tel 8, lang 2 and flag 4 make 22,
        // then osType and clientVersion take 4 each. The constants 22, 4 and 4 passed here match
        // those groups, and deviceId is the variable part.
        int len = CommonUtils.hashOfStringSum(this.deviceId, 22, 4, 4);
        return len;
    }

    @Override
    public String toString() {
        StringBuilder sb = CommonUtils.newBuilderStr("PCS_InAppGetPinCodeReq{seqId=");
        sb.append(this.seqId);
        sb.append(", appId=");
        sb.append(this.appId);
        sb.append(", deviceId='");
        CommonUtils.appendStrCharStr(sb, this.deviceId, '\'', ", tel=");
        sb.append(this.tel);
        sb.append(", lang=").append((int) this.lang);
        sb.append(", flag=").append(this.flag);
        sb.append(", os_type=").append(this.osType);
        sb.append(", client_version=");
        return CommonUtils.appendIntCharTwo(sb, this.clientVersion, '}');
    }

    @Override
    public void unmarshall(ByteBuffer in) throws InvalidProtocolData {
        try {
            this.seqId = in.getInt();
            this.appId = in.getInt();
            this.deviceId = PushHelper.readShortString(in);
            this.tel = in.getLong();
            this.lang = in.getShort();
            this.flag = in.getInt();
            this.osType = in.getInt();
            this.clientVersion = in.getInt();
        } catch (BufferUnderflowException e) {
            throw new InvalidProtocolData(e);
        }
    }

    @Override
    public int uri() {
        return 523799;
    }
}
