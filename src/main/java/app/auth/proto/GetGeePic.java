/*
 * Request message written by marshall and read by unmarshall as three strings followed by seqId, a
 * one-byte osType and three ints. Both methods use the same order, so a buffer written by one
 * decodes with the other. size() must stay in step with that layout for any caller that sizes a
 * buffer from it. seqId is the value that seq() and setSeq() expose.
 */
package app.auth.proto;

import java.nio.ByteBuffer;

import app.core3.ProtoMessage;
import app.push.util.PushHelper;
import app.util.CommonUtils;
import sg.bigo.svcapi.proto.InvalidProtocolData;

public class GetGeePic implements ProtoMessage {
  public String appId;
  public String userId;
  public String deviceId;
  public int seqId;
  public byte osType;
  public int accountType;
  public int appVersion;
  public int runtimeAppId;

  @Override
  public int uri() {
    return 0x3fd01;
  }

  @Override
  public int size() {
    // The 17 fixed bytes are seqId 4, osType 1, accountType 4, appVersion 4 and runtimeAppId 4;
    // the three strings add their encoded widths on top.
    int size = 17;
    size += PushHelper.calcStringMarshallSize(appId);
    size += PushHelper.calcStringMarshallSize(userId);
    size += PushHelper.calcStringMarshallSize(deviceId);
    return size;
  }

  @Override
  public ByteBuffer marshall(ByteBuffer inBuffer) {
    PushHelper.marshallString(inBuffer, appId);
    PushHelper.marshallString(inBuffer, userId);
    PushHelper.marshallString(inBuffer, deviceId);
    // The strings come first, so the fixed fields start at a variable offset. Adding a field means
    // changing size(), marshall and unmarshall together.
    inBuffer.putInt(seqId);
    inBuffer.put(osType);
    inBuffer.putInt(accountType);
    inBuffer.putInt(appVersion);
    inBuffer.putInt(runtimeAppId);
    return inBuffer;
  }

  @Override
  public void unmarshall(ByteBuffer byteBuffer) throws InvalidProtocolData {
    appId = PushHelper.readShortString(byteBuffer);
    userId = PushHelper.readShortString(byteBuffer);
    deviceId = PushHelper.readShortString(byteBuffer);
    seqId = byteBuffer.getInt();
    osType = byteBuffer.get();
    accountType = byteBuffer.getInt();
    appVersion = byteBuffer.getInt();
    runtimeAppId = byteBuffer.getInt();
  }

  @Override
  public int seq() {
    return seqId;
  }

  @Override
  public void setSeq(int seq) {
    seqId = seq;
  }

  @Override
  public String toString() {
    StringBuilder builder = CommonUtils.newBuilderStr("PGetGeePic{appId='");

    CommonUtils.appendStrCharStr(builder, appId, '\'', ", userId='");

    CommonUtils.appendStrCharStr(builder, userId, '\'', ", deviceId='");

    CommonUtils.appendStrCharStr(builder, deviceId, '\'', ", seqId=");
    builder
        .append(seqId)
        .append(", os_type=")
        .append(osType)
        .append(", acount_type=")
        .append(accountType)
        .append(", uversion=")
        .append(appVersion)
        .append(", runtime_appid=")
        ;
    return CommonUtils.appendIntCharTwo(builder, runtimeAppId, '}');
  }
}
