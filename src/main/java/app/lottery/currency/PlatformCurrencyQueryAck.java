/*
 * Response to a currency query: seqId, a rescode, then a list of BalanceInfo records. marshall and
 * unmarshall keep that order, with the list handled by PushHelper using BalanceInfo as its element
 * class. seq and setSeq expose seqId.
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
public final class PlatformCurrencyQueryAck implements ProtoMessage {
  public int seqId;

  public int rescode;

  public List<BalanceInfo> balanceList;

  public PlatformCurrencyQueryAck() {
    // Starts empty so a fresh ack can be sized and marshalled. unmarshall fills this same list
    // instead of replacing it.
    this.balanceList = new ArrayList();
  }

  @Override
  public ByteBuffer marshall(ByteBuffer out) {
    Intrinsics.checkNotNullParameter(out, "out");
    out.putInt(this.seqId);
    out.putInt(this.rescode);
    PushHelper.marshallCollection(out, this.balanceList, BalanceInfo.class);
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
    // 8 bytes for seqId and rescode. Each BalanceInfo reports 16 bytes, so the list's share grows
    // by 16 per entry plus whatever PushHelper adds for the collection itself.
    return PushHelper.calcCollectionMarshallSize(this.balanceList) + 8;
  }

  @Override
  public String toString() {
    return CommonUtils.listToString(CommonUtils.newBuilderStr(" PCS_PlatformCurrencyQueryAck{seqId=").append(this.seqId).append(",rescode=").append(this.rescode).append(",balanceList="), this.balanceList, '}');
  }

  @Override
  public void unmarshall(ByteBuffer inByteBuffer) throws InvalidProtocolData {
    Intrinsics.checkNotNullParameter(inByteBuffer, "inByteBuffer");
    try {
      this.seqId = inByteBuffer.getInt();
      this.rescode = inByteBuffer.getInt();
      // Passing BalanceInfo.class here and in marshall keeps both directions on the same 16-byte
      // record layout.
      PushHelper.unmarshallCollection(inByteBuffer, this.balanceList, BalanceInfo.class);
    } catch (BufferUnderflowException e) {
      throw new InvalidProtocolData(e);
    }
  }

  @Override
  public int uri() {
    return 1244;
  }
}
