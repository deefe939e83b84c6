/*
 * Builds and parses the request for a single login question of a given type, sent with the safety
 * cookie and the app and device identity. marshall, size and unmarshall share the order seqId,
 * safetyCookie, questionType, appId, deviceId. appId and deviceId are filled at construction, so
 * besides seqId only safetyCookie and questionType need to be set by hand.
 */
package app.login.pcs;

import java.nio.ByteBuffer;

import app.core.AppState;
import app.core3.ProtoMessage;
import app.push.util.PushHelper;
import sg.bigo.sdk.network.util.DeviceId;
import sg.bigo.svcapi.proto.InvalidProtocolData;

/**
 * To get one single login question.
 */
public class GetLoginQuestionReq implements ProtoMessage {
  @Override
  public int uri() {
    return 0x46401;
  }

  public int seqId;

  public String safetyCookie;
  public int questionType;

  public int appId = 18;
  public String deviceId = DeviceId.getDeviceId(AppState.getContext());

  @Override
  public ByteBuffer marshall(ByteBuffer out) {
    out.putInt(seqId);
    PushHelper.marshallString(out, safetyCookie);
    out.putInt(questionType);
    out.putInt(appId);
    PushHelper.marshallString(out, deviceId);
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
    // Three ints (seqId, questionType and appId) give 12 fixed bytes, added as 4 + 4 + 4 around
    // the two strings.
    int size = 4;
    size += PushHelper.calcStringMarshallSize(safetyCookie);
    size += 4;
    size += 4;
    size += PushHelper.calcStringMarshallSize(deviceId);
    return size;
  }

  @Override
  public String toString() {
    return "PCS_GetLoginQuestionReq{" +
        "seqId=" + seqId +
        ", safty_cookie='" + safetyCookie + '\'' +
        ", question_type=" + questionType +
        ", appId=" + appId +
        ", device_id='" + deviceId + '\'' +
        '}';
  }

  @Override
  public void unmarshall(ByteBuffer in) throws InvalidProtocolData {
    // Fields are assigned in wire order, so a cut-off buffer leaves the later fields untouched;
    // for appId and deviceId that means they keep their construction defaults.
    try {
      seqId = in.getInt();
      safetyCookie = PushHelper.readShortString(in);
      questionType = in.getInt();
      appId = in.getInt();
      deviceId = PushHelper.readShortString(in);
    } catch (Exception e) {
      // a short or malformed message keeps the fields read so far
    }
  }
}
