/*
 * Acknowledges an exchange with seqId, a rescode and a message string. marshall writes the two
 * ints and then the string, and unmarshall reads them back in that order. size adds 8 to the
 * string's encoded length from PushHelper.
 */
package app.lottery.currency;

import kotlin.jvm.internal.Intrinsics;

import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;

import app.util.CommonUtils;
import app.push.util.PushHelper;
import app.core3.ProtoMessage;
import sg.bigo.svcapi.proto.InvalidProtocolData;

@kotlin.Metadata
public final class PlatformVMExchangeAck implements ProtoMessage {
  public int seqId;

  public int rescode;

  public String msg;

  public PlatformVMExchangeAck() {
    // msg starts as an empty string so marshall and size are not handed null on a fresh instance.
    this.msg = "";
  }

  @Override
  public ByteBuffer marshall(ByteBuffer out) {
    Intrinsics.checkNotNullParameter(out, "out");
    out.putInt(this.seqId);
    out.putInt(this.rescode);
    PushHelper.marshallString(out, this.msg);
    return out;
  }

  @Override
  public int seq() {
    return this.seqId;
  }

  @Override
  public void setSeq(int seq) {
    this.seqId = seq;
  }

  @Override
  public int size() {
    // 8 is seqId plus rescode; the string's length is variable, so the total depends on msg.
    return PushHelper.calcStringMarshallSize(this.msg) + 8;
  }

  @Override
  public String toString() {
    return CommonUtils.appendStrChar(CommonUtils.newBuilderStr(" PCS_PlatformVMExchangeAck{seqId=").append(this.seqId).append(",rescode=").append(this.rescode).append(",msg="), this.msg, '}');
  }

  @Override
  public void unmarshall(ByteBuffer inByteBuffer) throws InvalidProtocolData {
    Intrinsics.checkNotNullParameter(inByteBuffer, "inByteBuffer");
    try {
      this.seqId = inByteBuffer.getInt();
      this.rescode = inByteBuffer.getInt();
      // The string is read last, after the two ints, mirroring marshall; a buffer cut short
      // anywhere raises InvalidProtocolData below.
      this.msg = PushHelper.readShortString(inByteBuffer);
    } catch (BufferUnderflowException e) {
      throw new InvalidProtocolData(e);
    }
  }

  @Override
  public int uri() {
    return 732;
  }
}
