/*
 * Request message carrying a phone number, byte fields, app credentials and client details.
 * marshall encodes it and unmarshall decodes it in the same field order. size() adds 28 fixed
 * bytes to the encoded widths of two byte arrays, six strings and extra, matching what marshall
 * writes. Sequence numbering is not carried: seq() returns 0 and setSeq ignores its argument,
 * which leaves reqId as the only int id field in the payload.
 */
package app.auth.proto;

import java.nio.ByteBuffer;
import java.util.Arrays;

import app.core3.ProtoMessage;
import app.push.util.PushHelper;
import app.util.CommonUtils;
import sg.bigo.svcapi.proto.InvalidProtocolData;

public class GetPinCode implements ProtoMessage {
  public long telNo;
  public byte[] verStr;
  public byte[] macAddr;
  public short lang;
  public int reqId;
  public String appId;
  public String appSecret;
  public short uFlag;
  public String inviteCode;
  public int flag;
  public String packageName;
  public String userName;
  public String deviceId;
  public int osType;
  public int clientVersion;

  /**
   * marshall always writes this field, but unmarshall reads it only when bytes remain after
   * clientVersion, so it stays null for a payload that ends there.
   */
  public byte[] extra;

  @Override
  public ByteBuffer marshall(ByteBuffer out) {

    // This order is the wire layout and unmarshall reads the same sequence. Any field that is
    // added or moved must change size() and unmarshall to match.
    out.putLong(telNo);
    PushHelper.marshallBytes(out, verStr);
    PushHelper.marshallBytes(out, macAddr);
    out.putShort(lang);
    out.putInt(reqId);
    PushHelper.marshallString(out, appId);
    PushHelper.marshallString(out, appSecret);

    out.putShort(uFlag);
    PushHelper.marshallString(out, inviteCode);

    out.putInt(flag);
    PushHelper.marshallString(out, packageName);
    PushHelper.marshallString(out, userName);
    PushHelper.marshallString(out, deviceId);
    out.putInt(osType);
    out.putInt(clientVersion);
    PushHelper.marshallBytes(out, extra);
    return out;
  }

  @Override
  public int uri() {
    return 0x3e801;
  }

  @Override
  public int size() {
    // The 28 fixed bytes are telNo 8, lang 2, reqId 4, uFlag 2, flag 4, osType 4 and clientVersion
    // 4.
    int size = 28;
    size += PushHelper.calcBytesMarshallSize(verStr);
    size += PushHelper.calcBytesMarshallSize(macAddr);
    size += PushHelper.calcStringMarshallSize(appId);
    size += PushHelper.calcStringMarshallSize(appSecret);
    size += PushHelper.calcStringMarshallSize(inviteCode);
    size += PushHelper.calcStringMarshallSize(packageName);
    size += PushHelper.calcStringMarshallSize(userName);
    size += PushHelper.calcStringMarshallSize(deviceId);
    size += PushHelper.calcBytesMarshallSize(extra);
    return size;
  }

  @Override
  public void unmarshall(ByteBuffer in) throws InvalidProtocolData {

    telNo = in.getLong();
    verStr = PushHelper.readShortLengthBytes(in);
    macAddr = PushHelper.readShortLengthBytes(in);
    lang = in.getShort();
    reqId = in.getInt();
    appId = PushHelper.readShortString(in);

    appSecret = PushHelper.readShortString(in);
    uFlag = in.getShort();
    inviteCode = PushHelper.readShortString(in);
    flag = in.getInt();
    packageName = PushHelper.readShortString(in);

    userName = PushHelper.readShortString(in);
    deviceId = PushHelper.readShortString(in);
    osType = in.getInt();
    clientVersion = in.getInt();
    // Only extra is optional on read. There is no try block, so a short buffer reaching any
    // earlier getLong, getShort or getInt throws BufferUnderflowException.
    if (in.hasRemaining()) {
      extra = PushHelper.readShortLengthBytes(in);
    }
  }

  @Override
  public int seq() {
    return 0;
  }

  @Override
  public void setSeq(int i) {

  }

  @Override
  public String toString() {
    StringBuilder builder = CommonUtils.newBuilderStr("PGetPINCode{telNo=");

    builder.append(telNo)
        .append(", verStr=")

        .append(Arrays.toString(verStr))
        .append(", macAddr=")

        .append(Arrays.toString(macAddr))
        .append(", lang=")

        .append(lang)
        .append(", reqId=")

        .append(reqId)
        .append(", appId='")

        ;
    CommonUtils.appendStrCharStr(builder, appId, '\'', ", appSecret='");

    CommonUtils.appendStrCharStr(builder, appSecret, '\'', ", uFlag=");
    builder
        .append(uFlag)
        .append(", inviteCode='")

        ;
    CommonUtils.appendStrCharStr(builder, inviteCode, '\'', ", flag=");
    builder

        .append(flag)
        .append(", packageName=")
        .append(packageName)
        .append(", userName='")

        ;
    CommonUtils.appendStrCharStr(builder, userName, '\'', ", deviceId=");

    CommonUtils.appendStrCharStr(builder, deviceId, '\'', ", os_type=");

    CommonUtils.appendIntChar(builder, osType, '\'', ", client_version=");

    return builder
        .append(clientVersion)

        .append('\'')
        .append('}')
        .toString();
  }
}
