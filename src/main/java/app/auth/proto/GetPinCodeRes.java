/*
 * Decode-only reply holding a result code, a phone number, a reserved int and a series of optional
 * trailing fields; marshall throws UnsupportedOperationException. unmarshall reads resCode, telNo
 * and reserve unconditionally, then reads each later group only while bytes remain, and wraps any
 * underflow in InvalidProtocolData. seq() returns 0 and setSeq does nothing, whatever seqId value
 * was decoded from the payload.
 */
package app.auth.proto;

import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;

import app.core3.ProtoMessage;
import app.push.util.PushHelper;
import app.util.CommonUtils;
import sg.bigo.svcapi.proto.InvalidProtocolData;

public class GetPinCodeRes implements ProtoMessage {
  public int resCode;
  public long telNo;
  public int reserve;
  public short uFlag;
  public String inviteCode;
  public short codeConsumCount;
  public String smsTemplate;
  public short channelCode;
  public int seqId;

  @Override
  public int uri() {
    return 0x3e901;
  }

  @Override
  public int size() {
    // The 26 fixed bytes are resCode 4, telNo 8, reserve 4, uFlag 2, codeConsumCount 2,
    // channelCode 2 and seqId 4. userName and showTel are declared below but are counted here too.
    int size = 26;
    size += PushHelper.calcStringMarshallSize(inviteCode);
    size += PushHelper.calcStringMarshallSize(smsTemplate);
    size += PushHelper.calcStringMarshallSize(userName);
    size += PushHelper.calcStringMarshallSize(showTel);
    return size;
  }

  public String userName;
  public String showTel;

  @Override
  public ByteBuffer marshall(ByteBuffer buffer) {
    throw new UnsupportedOperationException();
  }

  @Override
  public void unmarshall(ByteBuffer byteBuffer) throws InvalidProtocolData {
    try {
      resCode = byteBuffer.getInt();
      telNo = byteBuffer.getLong();
      reserve = byteBuffer.getInt();
      // These three fields share one check. A payload that holds uFlag but stops before
      // codeConsumCount underflows and is rejected with InvalidProtocolData, although the fields
      // already read keep their values.
      if (byteBuffer.remaining() > 0) {
        uFlag = byteBuffer.getShort();
        inviteCode = PushHelper.readShortString(byteBuffer);
        codeConsumCount = byteBuffer.getShort();
      }
      if (byteBuffer.remaining() > 0) {
        smsTemplate = PushHelper.readShortString(byteBuffer);
      }
      if (byteBuffer.remaining() > 0) {
        channelCode = byteBuffer.getShort();
      }
      if (byteBuffer.remaining() > 0) {
        // seqId is filled here from the payload, but seq() does not report it.
        seqId = byteBuffer.getInt();
      }
      if (byteBuffer.remaining() > 0) {
        userName = PushHelper.readShortString(byteBuffer);
      }
      if (byteBuffer.remaining() > 0) {
        showTel = PushHelper.readShortString(byteBuffer);
      }
      return;
    } catch (BufferUnderflowException e) {
      throw new InvalidProtocolData(e);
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
    StringBuilder builder = CommonUtils.newBuilderStr("PGetPINCodeRes{resCode=");

    builder.append(resCode)
        .append(", telNo=")

        .append(telNo)
        .append(", reserve=")
        .append(reserve)
        .append(", uFlag=")
        .append(uFlag)
        .append(", inviteCode='")

        ;
    CommonUtils.appendStrCharStr(builder, inviteCode, '\'', ", codeConsumCount=");
    builder

        .append(codeConsumCount)
        .append(", smsTemplate='")

        ;
    CommonUtils.appendStrCharStr(builder, smsTemplate, '\'', ", channelCode=");
    builder

        .append(channelCode)
        .append(", seqId=")
        .append(seqId)
        .append(", userName='")

        ;
    CommonUtils.appendStrCharStr(builder, userName, '\'', ", showTel='");

    return CommonUtils.appendStrChars(builder, showTel, '\'', '}');
  }
}
