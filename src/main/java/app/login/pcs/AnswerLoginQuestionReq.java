/*
 * Builds and parses the request that submits an answer to a login question, carrying the check id
 * and question pack along with the device identity and safety cookie. marshall, size and
 * unmarshall all walk the same eight fields in the same order: seqId, appId, deviceId, checkId,
 * safetyCookie, questionType, questionPack, deviceName. A change to one of the three must be
 * mirrored in the other two, because size is expected to give the exact byte count that marshall
 * writes.
 */
package app.login.pcs;

import android.os.Build;

import java.nio.ByteBuffer;
import java.util.Arrays;

import app.core.AppState;
import app.core3.ProtoMessage;
import app.push.util.PushHelper;
import sg.bigo.sdk.network.util.DeviceId;
import sg.bigo.svcapi.proto.InvalidProtocolData;

/**
 * To answer login questions.
 */
public class AnswerLoginQuestionReq implements ProtoMessage {
  @Override
  public int uri() {
    return 0x46601;
  }

  public int seqId;

  /**
   * appId, deviceId and deviceName get their values when the object is constructed, and unmarshall
   * replaces them with whatever was received.
   */
  public int appId = 18;
  public String deviceId = DeviceId.getDeviceId(AppState.getContext());

  public String checkId;
  public String safetyCookie;
  public int questionType;
  public byte[] questionPack;
  public String deviceName = Build.MODEL;

  @Override
  public ByteBuffer marshall(ByteBuffer out) {
    out.putInt(seqId);
    out.putInt(appId);
    PushHelper.marshallString(out, deviceId);
    PushHelper.marshallString(out, checkId);
    PushHelper.marshallString(out, safetyCookie);
    out.putInt(questionType);
    PushHelper.marshallBytes(out, questionPack);
    PushHelper.marshallString(out, deviceName);
    return out;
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
  public int size() {
    // The fixed part is three 4-byte ints (seqId, appId and questionType), 12 bytes; the strings
    // and the byte array add whatever PushHelper reports for them.
    int size = 4;
    size += 4;
    size += PushHelper.calcStringMarshallSize(deviceId);
    size += PushHelper.calcStringMarshallSize(checkId);
    size += PushHelper.calcStringMarshallSize(safetyCookie);
    size += 4;
    size += PushHelper.calcBytesMarshallSize(questionPack);
    size += PushHelper.calcStringMarshallSize(deviceName);
    return size;
  }

  @Override
  public String toString() {
    return "PCS_AnswerLoginQuestionReq{" +
        "seqId=" + seqId +
        ", appId=" + appId +
        ", device_id='" + deviceId + '\'' +
        ", check_id='" + checkId + '\'' +
        ", safty_cookie='" + safetyCookie + '\'' +
        ", question_type=" + questionType +
        ", question_pack=" + Arrays.toString(questionPack) +
        ", device_name='" + deviceName + '\'' +
        '}';
  }

  @Override
  public void unmarshall(ByteBuffer in) throws InvalidProtocolData {
    // On a short buffer, getInt throws BufferUnderflowException, and this method neither catches
    // nor wraps it.
    seqId = in.getInt();
    appId = in.getInt();
    deviceId = PushHelper.readShortString(in);
    checkId = PushHelper.readShortString(in);
    safetyCookie = PushHelper.readShortString(in);
    questionType = in.getInt();
    questionPack = PushHelper.readShortLengthBytes(in);
    deviceName = PushHelper.readShortString(in);
  }
}
