/*
 * Currency query request: seqId, appid, then a list of PlatformVMTypeKey entries naming which
 * balances to fetch. The ints go first, and the list is written and read by PushHelper with
 * PlatformVMTypeKey as the element class. seq and setSeq read and write seqId.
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
public final class PlatformCurrencyQueryReq implements ProtoMessage {
  public int seqId;

  public int appid;

  public List<PlatformVMTypeKey> vmtypes;

  public PlatformCurrencyQueryReq() {
    // Empty by default; an empty list is still encoded by PushHelper, so the request is valid to
    // send with no keys.
    this.vmtypes = new ArrayList();
  }

  @Override
  public ByteBuffer marshall(ByteBuffer out) {
    Intrinsics.checkNotNullParameter(out, "out");
    out.putInt(this.seqId);
    out.putInt(this.appid);
    PushHelper.marshallCollection(out, this.vmtypes, PlatformVMTypeKey.class);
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
    // 8 bytes for seqId and appid. Each PlatformVMTypeKey adds 8, so three keys contribute 24 plus
    // PushHelper's own collection overhead.
    return PushHelper.calcCollectionMarshallSize(this.vmtypes) + 8;
  }

  @Override
  public String toString() {
    return CommonUtils.listToString(CommonUtils.newBuilderStr(" PCS_PlatformCurrencyQueryReq{seqId=").append(this.seqId).append(",appid=").append(this.appid).append(",vmtypes="), this.vmtypes, '}');
  }

  @Override
  public void unmarshall(ByteBuffer inByteBuffer) throws InvalidProtocolData {
    Intrinsics.checkNotNullParameter(inByteBuffer, "inByteBuffer");
    try {
      this.seqId = inByteBuffer.getInt();
      this.appid = inByteBuffer.getInt();
      // Entries are added to the existing vmtypes list, which unmarshall never reassigns.
      PushHelper.unmarshallCollection(inByteBuffer, this.vmtypes, PlatformVMTypeKey.class);
    } catch (BufferUnderflowException e) {
      throw new InvalidProtocolData(e);
    }
  }

  @Override
  public int uri() {
    return 988;
  }
}
