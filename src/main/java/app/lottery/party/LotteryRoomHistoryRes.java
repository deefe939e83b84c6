/*
 * Response carrying seqId, a rescode, a one-byte finished flag, a long nextStartIndex and a list
 * of DorviNiaPrizeItem entries. marshall and unmarshall walk these in that order, with the list
 * handled by PushHelper. size adds 17 fixed bytes to the list's encoded length, and seq and setSeq
 * expose seqId.
 */
package app.lottery.party;

import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

import app.util.CommonUtils;
import kotlin.jvm.internal.Intrinsics;
import app.push.util.PushHelper;
import app.core3.ProtoMessage;
import sg.bigo.svcapi.proto.InvalidProtocolData;

@kotlin.Metadata
public final class LotteryRoomHistoryRes implements ProtoMessage {
  public int seqId;

  public int rescode;

  /**
   * A single byte on the wire, written with put and read with get, not a boolean or int.
   */
  public byte finished;

  public long nextStartIndex;

  /**
   * Initialized inline so a fresh response can be marshalled. unmarshall fills this list in place
   * rather than replacing it.
   */
  public List<DorviNiaPrizeItem> prizeResultList = new ArrayList();

  @Override
  public ByteBuffer marshall(ByteBuffer out) {
    Intrinsics.checkNotNullParameter(out, "out");
    out.putInt(this.seqId);
    out.putInt(this.rescode);
    out.put(this.finished);
    out.putLong(this.nextStartIndex);
    PushHelper.marshallCollection(out, this.prizeResultList, DorviNiaPrizeItem.class);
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
    // Fixed part is 4 seqId + 4 rescode + 1 finished + 8 nextStartIndex = 17 bytes.
    return PushHelper.calcCollectionMarshallSize(this.prizeResultList) + 4 + 4 + 1 + 8;
  }

  @Override
  public String toString() {
    // The cast makes finished print as a number, so a value of 1 shows as "1".
    return CommonUtils.listToString(CommonUtils.newBuilderStr(" PCS_DorviNiaRoomHistoryRes{seqId=").append(this.seqId).append(",rescode=").append(this.rescode).append(",finished=").append((int) this.finished).append(",nextStartIndex=").append(this.nextStartIndex).append(",prizeResultList="), this.prizeResultList, '}');
  }

  @Override
  public void unmarshall(ByteBuffer inByteBuffer) throws InvalidProtocolData {
    Intrinsics.checkNotNullParameter(inByteBuffer, "inByteBuffer");
    try {
      this.seqId = inByteBuffer.getInt();
      this.rescode = inByteBuffer.getInt();
      // finished sits between rescode and nextStartIndex; reading it with anything wider than one
      // byte would shift nextStartIndex and the list.
      this.finished = inByteBuffer.get();
      this.nextStartIndex = inByteBuffer.getLong();
      PushHelper.unmarshallCollection(inByteBuffer, this.prizeResultList, DorviNiaPrizeItem.class);
    } catch (BufferUnderflowException e) {
      throw new InvalidProtocolData(e);
    }
  }

  @Override
  public int uri() {
    return 1078557;
  }
}
