/*
 * Message carrying an app id, a device id, a phone number as a long, a pin code, an int ip, a
 * one-byte os type, a package name and a nested BindTelExtra. marshall writes these after seqId in
 * declaration order, and unmarshall reads them back in that order. size adds the fixed widths, the
 * three string lengths and the nested object's size. bindInfo must be set before marshall or size
 * is called, because both call into it directly.
 */
package app.pcs.bindtel;

import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;

import app.core3.ProtoMessage;
import app.push.util.PushHelper;
import app.util.CommonUtils;

import sg.bigo.svcapi.proto.InvalidProtocolData;

public class InAppBindTelReq implements ProtoMessage {
    public int seqId;
    //应用id
    public int appId;
    //设备唯一标识
    public String deviceId;
    //手机号
    public long tel;
    //验证码
    public String pinCode;
    public int ip;
    public byte osType;
    //包名
    public String packName;
    public BindTelExtra bindInfo;

    public InAppBindTelReq() {
    }

    @Override
    public ByteBuffer marshall(ByteBuffer out) {
        out.putInt(this.seqId);
        out.putInt(this.appId);
        PushHelper.marshallString(out, this.deviceId);
        out.putLong(this.tel);
        PushHelper.marshallString(out, this.pinCode);
        out.putInt(this.ip);
        // osType goes out as a single byte, matching the 1 counted in size and the single-byte get
        // in unmarshall.
        out.put(this.osType);
        PushHelper.marshallString(out, this.packName);
        this.bindInfo.marshall(out);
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
        // The fixed parts are 4+4 for seqId and appId, 8 for tel, 4 for ip and 1 for osType, which
        // makes 21 bytes. The three strings are then added.
        int len = (4 + 4) + PushHelper.calcStringMarshallSize(this.deviceId) + 8 + PushHelper.calcStringMarshallSize(this.pinCode) + 4 + 1 + PushHelper.calcStringMarshallSize(this.packName);
        return len + this.bindInfo.size();
    }

    @Override
    public String toString() {
        StringBuilder sb = CommonUtils.newBuilderStr("PCS_InAppBindTelReq{seqId=");
        sb.append(this.seqId);
        sb.append(", appId=");
        sb.append(this.appId);
        sb.append(", deviceId='");
        CommonUtils.appendStrCharStr(sb, this.deviceId, '\'', ", tel=");
        sb.append(this.tel);
        sb.append(", pinCode='");
        CommonUtils.appendStrCharStr(sb, this.pinCode, '\'', ", ip=");
        sb.append(this.ip);
        sb.append(", os_type=").append((int) this.osType);
        sb.append(", pack_name='");
        return CommonUtils.appendStrChars(sb, this.packName, '\'', '}');
    }

    @Override
    public void unmarshall(ByteBuffer in) throws InvalidProtocolData {
        try {
            this.seqId = in.getInt();
            this.appId = in.getInt();
            this.deviceId = PushHelper.readShortString(in);
            this.tel = in.getLong();
            this.pinCode = PushHelper.readShortString(in);
            this.ip = in.getInt();
            this.osType = in.get();
            this.packName = PushHelper.readShortString(in);
            // bindInfo is created here and filled from the bytes that follow packName.
            this.bindInfo = new BindTelExtra();
            // The nested object converts its own underflow into InvalidProtocolData, so the catch
            // below only covers the fields read before it.
            this.bindInfo.unmarshall(in);
        } catch (BufferUnderflowException e) {
            throw new InvalidProtocolData(e);
        }
    }

    @Override
    public int uri() {
        return 524311;
    }
}
