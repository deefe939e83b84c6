/*
 * Holds a decoded reply made of a result code, device and phone strings, a status, an optional
 * nested AppLoginRes and a run of optional trailing fields, all filled in by unmarshall from a
 * ByteBuffer. unmarshall reads the five fixed fields first, then reads each later field only while
 * bytes remain, so a shorter payload decodes with its later fields left at their defaults. size()
 * adds up the encoded width of the same fields, while marshall returns the buffer without writing
 * to it. The decoder overwrites seqId, which seq() and setSeq() also read and write.
 */
package app.auth.proto;

import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import app.core3.ProtoMessage;
import app.push.util.PushHelper;
import app.util.CommonUtils;
import sg.bigo.svcapi.proto.InvalidProtocolData;

public class CheckPinCodeRes implements ProtoMessage {
  public int resCode;
  public String deviceId;
  public int seqId;
  public String telNo;
  public int status;

  public int appTestFlag;
  public short defaultLbsVersion;
  /**
   * PushHelper.unmarshallMap fills this pre-created map; LinkedHashMap keeps entries in the order
   * they were read, and the map stays empty when the payload ends before it.
   */
  public LinkedHashMap<Integer, Short> defaultLbs = new LinkedHashMap<>();
  public int bitFlag;
  public byte[] salt;
  public String prevPhoneUserNick;
  public short backupLbsVersion;
  public LinkedHashMap<Integer, Short> backupLbs = new LinkedHashMap<>();
  public String userName;

  public Map<String,String> extInfos = new HashMap<>();
  @Override
  public int uri() {
    return 257793;
  }

  @Override
  public int seq() {
    return seqId;
  }

  @Override
  public void setSeq(int seq) {
    seqId = seq;
  }

  /**
   * Stays null unless bytes remain after status; size() adds its size only when it is present.
   */
  public AppLoginRes loginInfo = null;

  @Override
  public int size() {
    // size[0] holds the running total. The fixed widths are resCode, seqId and status at 4 bytes
    // each, plus appTestFlag 4, defaultLbsVersion 2, bitFlag 4 and backupLbsVersion 2, so 24 bytes
    // come before any string, map, byte array or nested message.
    final int[] size = new int[]{0};
    final int size1 = size[0] + 4
                       + PushHelper.calcStringMarshallSize(deviceId)
                       + 4
                       + PushHelper.calcStringMarshallSize(telNo)
                       + 4
                       // appTestFlag, defaultLbsVersion, bitFlag, backupLbsVersion
                       + 4 + 2 + 4 + 2;
    size[0] = size1;
    // Reads loginInfo once into a local, so the null check and the size() call act on the same
    // object.
    AppLoginRes loginInfoSafe = loginInfo;
    size[0] =
        size1 + (loginInfoSafe == null ? 0 : loginInfoSafe.size());
    size[0] += PushHelper.calcMapMarshallSize(defaultLbs);

    size[0] += PushHelper.calcBytesMarshallSize(salt);
    size[0] += PushHelper.calcStringMarshallSize(prevPhoneUserNick);
    size[0] += PushHelper.calcMapMarshallSize(backupLbs);
    size[0] += PushHelper.calcStringMarshallSize(userName);
    // The sum does not depend on order, so these terms need not follow the read order in
    // unmarshall.
    size[0] += PushHelper.calcMapMarshallSize(extInfos);
    return size[0];
  }

  @Override
  public java.nio.ByteBuffer marshall(java.nio.ByteBuffer byteBuffer) {
    return byteBuffer;
  }

  @Override
  public void unmarshall(ByteBuffer byteBuffer) throws InvalidProtocolData {
    try {
      resCode = byteBuffer.getInt();
      deviceId = PushHelper.readShortString(byteBuffer);
      seqId = byteBuffer.getInt();
      telNo = PushHelper.readShortString(byteBuffer);
      status = byteBuffer.getInt();
      // Each trailing field is guarded only by remaining() > 0, not by its full width. With 2
      // bytes left before appTestFlag, getInt underflows and the catch below turns that into
      // InvalidProtocolData.
      if (byteBuffer.remaining() > 0) {
        loginInfo = new AppLoginRes();
        loginInfo.unmarshall(byteBuffer);
      }
      if (byteBuffer.remaining() > 0) {
        appTestFlag = byteBuffer.getInt();
      }
      if (byteBuffer.remaining() > 0) {
        defaultLbsVersion = byteBuffer.getShort();
      }
      if (byteBuffer.remaining() > 0) {
        PushHelper.unmarshallMap(byteBuffer, defaultLbs, Integer.class, Short.class);
      }
      if (byteBuffer.remaining() > 0) {
        bitFlag = byteBuffer.getInt();
      }
      if (byteBuffer.remaining() > 0) {
        salt = PushHelper.readShortLengthBytes(byteBuffer);
      }
      if (byteBuffer.remaining() > 0) {
        prevPhoneUserNick = PushHelper.readShortString(byteBuffer);
      }
      if (byteBuffer.remaining() > 0) {
        backupLbsVersion = byteBuffer.getShort();
      }
      if (byteBuffer.remaining() > 0) {
        PushHelper.unmarshallMap(byteBuffer, backupLbs, Integer.class, Short.class);
      }
      if (byteBuffer.remaining() > 0) {
        userName = PushHelper.readShortString(byteBuffer);
      }
      if (byteBuffer.remaining() > 0) {
        PushHelper.unmarshallMap(byteBuffer, extInfos, String.class, String.class);
      }
      return;
    } catch (BufferUnderflowException e) {
      throw new InvalidProtocolData(e);
    }
  }

  @Override
  public String toString() {
    StringBuilder sb = CommonUtils.newBuilderStr("PCheckPINCodeRes{resCode=");
    sb.append(resCode);
    sb.append(", deviceId='");
    CommonUtils.appendStrCharStr(sb, deviceId, '\'', ", seqId=");
    sb.append(seqId);
    sb.append(", telNo='");
    CommonUtils.appendStrCharStr(sb, telNo, '\'', ", status=");
    sb.append(status);
    sb.append(", loginInfo=");
    sb.append(loginInfo);
    sb.append(", appTestFlag=");
    sb.append(appTestFlag);
    sb.append(", defaultLbsVersion=");
    sb.append(defaultLbsVersion);
    sb.append(", defaultLbs=");
    sb.append(defaultLbs);
    sb.append(", bitFlag=");
    sb.append(bitFlag);
    sb.append(", salt=");

    // Arrays.toString gives "null" when salt was never read.
    sb.append(Arrays.toString(salt));

    sb.append(", prevPhoneUserNick='");
    CommonUtils.appendStrCharStr(sb, prevPhoneUserNick, '\'', ", backupLbsVersion=");
    sb.append(backupLbsVersion);
    sb.append(", backupLbs=");
    sb.append(backupLbs);
    sb.append(", userName='");
    CommonUtils.appendStrCharStr(sb, userName, '\'', ", extInfos=");
    return CommonUtils.mapToStringBuilder(sb, extInfos, '}');
  }
}
