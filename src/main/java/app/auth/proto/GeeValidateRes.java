/*
 * Decode-only reply holding a result code, a sequence id and one response string. unmarshall reads
 * them in that order, size() counts them, and marshall throws UnsupportedOperationException.
 */
package app.auth.proto;

import java.nio.ByteBuffer;

import app.core3.ProtoMessage;
import app.push.util.PushHelper;
import app.util.CommonUtils;
import sg.bigo.svcapi.proto.InvalidProtocolData;

public class GeeValidateRes implements ProtoMessage {
  public int resCode;
  public int seqId;
  public String response;

  @Override
  public int uri() {
    return 0x40201;
  }

  @Override
  public int size() {
    // 8 covers the two ints, resCode and seqId, before the string's encoded width.
    int size = 8;
    return size + PushHelper.calcStringMarshallSize(response);
  }


  @Override
  public ByteBuffer marshall(ByteBuffer buffer) {
    throw new UnsupportedOperationException();
  }

  @Override
  public void unmarshall(ByteBuffer buffer) throws InvalidProtocolData {
    resCode = buffer.getInt();
    seqId = buffer.getInt();
    response = PushHelper.readShortString(buffer);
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
    StringBuilder builder = CommonUtils.newBuilderStr("PGeeValidateRes{resCode=");

    return CommonUtils.appendStrChars(builder
        .append(resCode)
        .append(", seqId=")
        .append(seqId)
        .append(", response='")
        , response, '\'', '}');
  }
}
