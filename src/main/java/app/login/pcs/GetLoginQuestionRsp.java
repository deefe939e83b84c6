/*
 * Carries the reply to a single-question request: a result code, the check id, the question type,
 * a failure count and the question pack as bytes. The order is seqId, rescode, checkId,
 * questionType, failTimes, questionPack, with rescode ahead of checkId, which is the opposite of
 * the answer reply. toString leaves out questionPack, so logged output never shows those bytes.
 */
package app.login.pcs;

import java.nio.ByteBuffer;

import app.core3.ProtoMessage;
import app.push.util.PushHelper;
import sg.bigo.svcapi.proto.InvalidProtocolData;

/**
 * To get one single login question response
 */
public class GetLoginQuestionRsp implements ProtoMessage {
  @Override
  public int uri() {
    return 0x46501;
  }

  public int seqId;

  public int rescode;
  public String checkId;
  public int questionType;
  public int failTimes;
  public byte[] questionPack;

  @Override
  public ByteBuffer marshall(ByteBuffer out) {
    out.putInt(seqId);
    out.putInt(rescode);
    PushHelper.marshallString(out, checkId);
    out.putInt(questionType);
    out.putInt(failTimes);
    PushHelper.marshallBytes(out, questionPack);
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
    // The fixed part is four ints, 16 bytes: seqId, rescode, questionType and failTimes.
    int size = 4;
    size += 4;
    size += PushHelper.calcStringMarshallSize(checkId);
    size += 4;
    size += 4;
    size += PushHelper.calcBytesMarshallSize(questionPack);
    return size;
  }

  @Override
  public String toString() {
    return "PCS_GetLoginQuestionRsp{" +
        "seqId=" + seqId +
        ", rescode=" + rescode +
        ", check_id='" + checkId + '\'' +
        ", question_type=" + questionType +
        ", fail_times=" + failTimes +
        '}';
  }

  /**
   * A short or malformed message is reported as InvalidProtocolData.
   */
  @Override
  public void unmarshall(ByteBuffer in) throws InvalidProtocolData {
    // Because this catches Exception rather than only BufferUnderflowException, it also wraps any
    // runtime error thrown by the PushHelper reads.
    try {
      seqId = in.getInt();
      rescode = in.getInt();
      checkId = PushHelper.readShortString(in);
      questionType = in.getInt();
      failTimes = in.getInt();
      questionPack = PushHelper.readShortLengthBytes(in);
    } catch (Exception e) {
      throw new InvalidProtocolData(e);
    }
  }
}
