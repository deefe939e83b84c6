/*
 * Carries the server's reply to a submitted login-question answer: a result code, the check id,
 * the question type, a failure count and a question pack. Encoding, sizing and decoding use the
 * order seqId, checkId, rescode, questionType, failTimes, questionPack. Here checkId comes before
 * rescode, the reverse of the get-question reply, so the two layouts cannot be swapped for each
 * other.
 */
package app.login.pcs;

import java.nio.ByteBuffer;

import app.push.util.PushHelper;
import app.core3.ProtoMessage;
import sg.bigo.svcapi.proto.InvalidProtocolData;

/**
 * To answer to the login questions.
 */
public class AnswerLoginQuestionRsp implements ProtoMessage {
  @Override
  public int uri() {
    return 0x46701;
  }

  public int seqId;

  public int rescode;
  public String checkId;
  public int questionType;
  public byte[] questionPack;
  public int failTimes;

  @Override
  public ByteBuffer marshall(ByteBuffer out) {
    out.putInt(seqId);
    PushHelper.marshallString(out, checkId);
    out.putInt(rescode);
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
    // The 4 bytes of seqId plus 4*3 for rescode, questionType and failTimes, plus the
    // variable-length checkId and questionPack.
    int size = 4;
    size += PushHelper.calcStringMarshallSize(checkId);
    size += 4*3;
    size += PushHelper.calcBytesMarshallSize(questionPack);
    return size;
  }

  @Override
  public String toString() {
    return "PCS_AnswerLoginQuestionRsp{" +
        "seqId=" + seqId +
        ", check_id='" + checkId + '\'' +
        ", rescode=" + rescode +
        ", question_type=" + questionType +
        ", fail_times=" + failTimes +
        '}';
  }

  @Override
  public void unmarshall(ByteBuffer in) throws InvalidProtocolData {
    seqId = in.getInt();
    checkId = PushHelper.readShortString(in);
    rescode = in.getInt();
    questionType = in.getInt();
    failTimes = in.getInt();
    questionPack = PushHelper.readShortLengthBytes(in);
  }
}
