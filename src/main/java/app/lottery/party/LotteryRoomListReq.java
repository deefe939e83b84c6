/*
 * Small request with two ints, seqId and roomHostUid, for 8 bytes in total. marshall and
 * unmarshall use that order, and seq and setSeq read and write seqId. toString prints roomHostUid
 * as unsigned.
 */
package app.lottery.party;

import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;

import app.util.CommonUtils;
import kotlin.jvm.internal.Intrinsics;
import app.core3.ProtoMessage;
import sg.bigo.svcapi.proto.InvalidProtocolData;

@kotlin.Metadata
public final class LotteryRoomListReq implements ProtoMessage {
  public int seqId;

  /**
   * Stored as a signed int but treated as unsigned when printed, so large ids may hold negative
   * values here.
   */
  public int roomHostUid;

  @Override
  public ByteBuffer marshall(ByteBuffer out) {
    Intrinsics.checkNotNullParameter(out, "out");
    out.putInt(this.seqId);
    out.putInt(this.roomHostUid);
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
    return 8;
  }

  @Override
  public String toString() {
    // Printing unsigned keeps the id readable: a stored value of -1 shows as 4294967295.
    return CommonUtils.newBuilderStr(" PCS_DorviNiaRoomListReq{seqId=").append(this.seqId).append(",roomHostUid=").append(Integer.toUnsignedString(this.roomHostUid)).append('}').toString();
  }

  @Override
  public void unmarshall(ByteBuffer inByteBuffer) throws InvalidProtocolData {
    Intrinsics.checkNotNullParameter(inByteBuffer, "inByteBuffer");
    try {
      this.seqId = inByteBuffer.getInt();
      this.roomHostUid = inByteBuffer.getInt();
    } catch (BufferUnderflowException e) {
      // Fewer than 8 bytes surfaces as InvalidProtocolData, with seqId possibly already updated.
      throw new InvalidProtocolData(e);
    }
  }

  @Override
  public int uri() {
    return 1077277;
  }
}
