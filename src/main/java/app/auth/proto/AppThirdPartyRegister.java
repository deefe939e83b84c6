/*
 * Registration request for a third-party account: app credentials, user and device ids, SDK
 * version, uid, password, device name, flags, channel, OS type, idfa, a provider id and a package
 * name. marshall writes every field in a fixed order and unmarshall reads them back in the same
 * order, with packageName optional on decode. size must agree with marshall byte for byte. The
 * message carries no sequence number.
 */
package app.auth.proto;

import java.nio.ByteBuffer;

import app.push.util.PushHelper;
import app.core3.ProtoMessage;
import app.util.CommonUtils;

import sg.bigo.svcapi.proto.InvalidProtocolData;

public class AppThirdPartyRegister implements ProtoMessage {
    public String appId;
    public String appSecret;
    public String userId;
    public String deviceId;
    public int sdkVersion;
    public int uid;
    public String password;
    public String devName;
    public int appTestFlag;
    public short defaultLbsVersion;
    public String channel;
    public byte osType;
    public String idfa;
    public int uProvId;
    public String packageName;

    @Override
    public ByteBuffer marshall(ByteBuffer buf) {
        PushHelper.marshallString(buf, appId);
        PushHelper.marshallString(buf, appSecret);
        PushHelper.marshallString(buf, userId);
        PushHelper.marshallString(buf, deviceId);
        buf.putInt(sdkVersion);
        buf.putInt(uid);
        PushHelper.marshallString(buf, password);
        PushHelper.marshallString(buf, devName);
        buf.putInt(appTestFlag);
        buf.putShort(defaultLbsVersion);
        PushHelper.marshallString(buf, channel);
        buf.put(osType);
        PushHelper.marshallString(buf, idfa);
        buf.putInt(uProvId);
        PushHelper.marshallString(buf, packageName);
        return buf;
    }

    @Override
    public int seq() {
        return 0;
    }

    @Override
    public void setSeq(int seq) {}

    @Override
    public int size() {
        int sum = PushHelper.calcStringMarshallSize(appId)
                + PushHelper.calcStringMarshallSize(appSecret)
                + PushHelper.calcStringMarshallSize(userId);
        // The pair 4, 4 matches the widths of sdkVersion and uid, which marshall writes right
        // after deviceId.
        sum = CommonUtils.hashOfStringSum(deviceId, sum, 4, 4);
        sum = PushHelper.calcStringMarshallSize(password) + sum;
        // The pair 4, 2 matches appTestFlag and defaultLbsVersion, which follow devName on the
        // wire.
        sum = CommonUtils.hashOfStringSum(devName, sum, 4, 2);
        // The 1 matches the single osType byte written after channel, and the 4 on the next line
        // matches uProvId after idfa.
        sum = CommonUtils.hashLenSum(channel, sum, 1);
        sum = CommonUtils.hashLenSum(idfa, sum, 4);
        // packageName is always counted here, even though unmarshall treats it as optional.
        return PushHelper.calcStringMarshallSize(packageName) + sum;
    }

    @Override
    public int uri() {
        return 263425;
    }

    @Override
    public String toString() {
        StringBuilder sb = CommonUtils.newBuilderStr("PAppThirdPartyRegister{appId='");
        CommonUtils.appendStrCharStr(sb, appId, '\'', ", appSecret='");
        CommonUtils.appendStrCharStr(sb, appSecret, '\'', ", userId='");
        CommonUtils.appendStrCharStr(sb, userId, '\'', ", deviceId='");
        CommonUtils.appendStrCharStr(sb, deviceId, '\'', ", sdkVersion=");
        sb.append(sdkVersion);
        sb.append(", uid=");
        sb.append(uid);
        sb.append(", password='");
        CommonUtils.appendStrCharStr(sb, password, '\'', ", dev_name='");
        CommonUtils.appendStrCharStr(sb, devName, '\'', ", appTestFlag=");
        sb.append(appTestFlag);
        sb.append(", defaultLbsVersion=");
        sb.append(defaultLbsVersion);
        sb.append(", channel='");
        CommonUtils.appendStrCharStr(sb, channel, '\'', ", os_type=");
        sb.append(osType);
        sb.append(", idfa='");
        CommonUtils.appendStrCharStr(sb, idfa, '\'', ", uProvId=");
        CommonUtils.appendIntChar(sb, uProvId, '\'', ", packageName=");
        return CommonUtils.appendStrChar(sb, packageName, '}');
    }

    @Override
    public void unmarshall(ByteBuffer buf) throws InvalidProtocolData {
        // No underflow handling here, so a short buffer throws BufferUnderflowException to the
        // caller.
        this.appId = PushHelper.readShortString(buf);
        this.appSecret = PushHelper.readShortString(buf);
        this.userId = PushHelper.readShortString(buf);
        this.deviceId = PushHelper.readShortString(buf);
        this.sdkVersion = buf.getInt();
        this.uid = buf.getInt();
        this.password = PushHelper.readShortString(buf);
        this.devName = PushHelper.readShortString(buf);
        this.appTestFlag = buf.getInt();
        this.defaultLbsVersion = buf.getShort();
        this.channel = PushHelper.readShortString(buf);
        this.osType = buf.get();
        this.idfa = PushHelper.readShortString(buf);
        this.uProvId = buf.getInt();
        // packageName is read only if bytes remain. A message ending after uProvId therefore
        // decodes with packageName unchanged, which is null on a new object.
        if (buf.hasRemaining()) {
            this.packageName = PushHelper.readShortString(buf);
        }
    }
}
