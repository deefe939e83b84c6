/*
 * Decode-only reply with a result code, a sequence id, a response string and an optional geeKey
 * string; marshall throws UnsupportedOperationException.
 */
package app.auth.proto;

import java.nio.ByteBuffer;

import app.core3.ProtoMessage;
import app.push.util.PushHelper;
import app.util.CommonUtils;
import sg.bigo.svcapi.proto.InvalidProtocolData;

public class GetGeePicRes implements ProtoMessage {
  public int resCode;
  public int seqId;
  public String response;

  public String geeKey;

  @Override
  public int uri() {
    return 0x3fe01;
  }

  @Override
  public int size() {
    // 8 counts resCode and seqId. Both strings are added whether or not geeKey arrived.
    int size = 8;
    size += PushHelper.calcStringMarshallSize(response);
    size += PushHelper.calcStringMarshallSize(geeKey);
    return size;
  }

  @Override
  public ByteBuffer marshall(ByteBuffer buffer) {
    throw new UnsupportedOperationException();
  }

  @Override
  public void unmarshall(ByteBuffer in) throws InvalidProtocolData {
    resCode = in.getInt();
    seqId = in.getInt();
    response = PushHelper.readShortString(in);
    // geeKey is read only when bytes remain after response. A payload that ends there leaves
    // geeKey null while the earlier fields decode normally.
    if (in.hasRemaining()) {
      geeKey = PushHelper.readShortString(in);
    }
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
    StringBuilder builder = CommonUtils.newBuilderStr("PGetGeePicRes{resCode=");

    builder.append(resCode)
        .append(", seqId=")
        .append(seqId)
        .append(", response='");
    CommonUtils.appendStrCharStr(builder, response, '\'', ", geeKey='");

    return CommonUtils.appendStrChars(builder, geeKey, '\'', '}');
  }
}
