/*
 * Response message carrying seqId, a rescode and a list of CurrencyHistoryInfo records. The two
 * ints are written and read first. The list then goes through PushHelper with CurrencyHistoryInfo
 * named as the element class, so unmarshall can build each entry.
 */
package app.lottery.currency;

import kotlin.jvm.internal.Intrinsics;

import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

import app.util.CommonUtils;
import app.push.util.PushHelper;
import app.core3.ProtoMessage;
import sg.bigo.svcapi.proto.InvalidProtocolData;

@kotlin.Metadata
public final class PlatformCurrencyHistoryQueryRes implements ProtoMessage {
  public int seqId;

  public int rescode;

  public List<CurrencyHistoryInfo> currencyHistory;

  public PlatformCurrencyHistoryQueryRes() {
    // The list starts empty and unmarshall hands this same instance to PushHelper to fill rather
    // than assigning a new one.
    this.currencyHistory = new ArrayList();
  }

  @Override
  public ByteBuffer marshall(ByteBuffer out) {
    Intrinsics.checkNotNullParameter(out, "out");
    out.putInt(this.seqId);
    out.putInt(this.rescode);
    PushHelper.marshallCollection(out, this.currencyHistory, CurrencyHistoryInfo.class);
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
    // 8 covers seqId and rescode; the list's encoded length, whose records vary in size with their
    // strings and maps, comes from PushHelper.
    return PushHelper.calcCollectionMarshallSize(this.currencyHistory) + 8;
  }

  @Override
  public String toString() {
    return CommonUtils.listToString(CommonUtils.newBuilderStr(" PCS_PlatformCurrencyHistoryQueryRes{seqId=").append(this.seqId).append(",rescode=").append(this.rescode).append(",currencyHistory="), this.currencyHistory, '}');
  }

  @Override
  public void unmarshall(ByteBuffer inByteBuffer) throws InvalidProtocolData {
    Intrinsics.checkNotNullParameter(inByteBuffer, "inByteBuffer");
    try {
      this.seqId = inByteBuffer.getInt();
      this.rescode = inByteBuffer.getInt();
      // Element class must match what marshall names, or the bytes of each record will be read
      // with the wrong layout.
      PushHelper.unmarshallCollection(inByteBuffer, this.currencyHistory, CurrencyHistoryInfo.class);
    } catch (BufferUnderflowException e) {
      throw new InvalidProtocolData(e);
    }
  }

  @Override
  public int uri() {
    return 2268;
  }
}
