/*
 * Request message made only of fixed-width fields: seqId, appid, vmtype, a long timestamp and
 * queryCount. marshall and unmarshall use that order, and seq and setSeq read and write seqId,
 * which goes first on the wire. uri returns the constant that tags this message type.
 */
package app.lottery.currency;

import kotlin.jvm.internal.Intrinsics;

import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;

import app.util.CommonUtils;
import app.core3.ProtoMessage;
import sg.bigo.svcapi.proto.InvalidProtocolData;

@kotlin.Metadata
public final class PlatformCurrencyHistoryQueryReq implements ProtoMessage {
  public int seqId;

  public int appid;

  public int vmtype;

  public long timestamp;

  public int queryCount;

  @Override
  public ByteBuffer marshall(ByteBuffer out) {
    Intrinsics.checkNotNullParameter(out, "out");
    out.putInt(this.seqId);
    out.putInt(this.appid);
    out.putInt(this.vmtype);
    out.putLong(this.timestamp);
    out.putInt(this.queryCount);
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

  /**
   * 4 seqId + 4 appid + 4 vmtype + 8 timestamp + 4 queryCount = 24. This constant must be updated
   * whenever a field is added or widened.
   */
  @Override
  public int size() {
    return 24;
  }

  @Override
  public String toString() {
    return CommonUtils.appendIntCharTwo(CommonUtils.newBuilderStr(" PCS_PlatformCurrencyHistoryQueryReq{seqId=").append(this.seqId).append(",appid=").append(this.appid).append(",vmtype=").append(this.vmtype).append(",timestamp=").append(this.timestamp).append(",queryCount="), this.queryCount, '}');
  }

  @Override
  public void unmarshall(ByteBuffer inByteBuffer) throws InvalidProtocolData {
    Intrinsics.checkNotNullParameter(inByteBuffer, "inByteBuffer");
    try {
      this.seqId = inByteBuffer.getInt();
      this.appid = inByteBuffer.getInt();
      this.vmtype = inByteBuffer.getInt();
      this.timestamp = inByteBuffer.getLong();
      this.queryCount = inByteBuffer.getInt();
    } catch (BufferUnderflowException e) {
      throw new InvalidProtocolData(e);
    }
  }

  @Override
  public int uri() {
    return 2012;
  }
}
