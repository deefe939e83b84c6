/*
 * Exchange request: seven ints (seqId, ts, appid, ruleId, fromCount, bustype, subBustype), then a
 * param string and a string-to-string map. marshall and unmarshall keep exactly this order. size
 * counts 28 fixed bytes plus the variable string and map lengths from PushHelper, and seq and
 * setSeq expose seqId.
 */
package app.lottery.currency;

import kotlin.jvm.internal.Intrinsics;

import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;
import java.util.LinkedHashMap;
import java.util.Map;

import app.util.CommonUtils;
import app.push.util.PushHelper;
import app.core3.ProtoMessage;
import sg.bigo.svcapi.proto.InvalidProtocolData;

@kotlin.Metadata
public final class PlatformVMExchangeReq implements ProtoMessage {
  public int seqId;

  /**
   * An int here, unlike the long timestamp in the history query, so it occupies 4 bytes on the
   * wire.
   */
  public int ts;

  public int appid;

  public int ruleId;

  public int fromCount;

  public int bustype;

  public int subBustype;

  public String param;

  public Map<String, String> others;

  public PlatformVMExchangeReq() {
    // Non-null defaults let a fresh request be sized and marshalled. unmarshall fills others in
    // place, so it must exist beforehand.
    this.param = "";
    this.others = new LinkedHashMap();
  }

  @Override
  public ByteBuffer marshall(ByteBuffer out) {
    Intrinsics.checkNotNullParameter(out, "out");
    out.putInt(this.seqId);
    out.putInt(this.ts);
    out.putInt(this.appid);
    out.putInt(this.ruleId);
    out.putInt(this.fromCount);
    out.putInt(this.bustype);
    out.putInt(this.subBustype);
    PushHelper.marshallString(out, this.param);
    PushHelper.marshallMap(out, this.others, String.class);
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
    // Seven ints at 4 bytes each give 28 fixed bytes. With an empty param and an empty map, the
    // total is 28 plus PushHelper's encoding of those empty values.
    int size = PushHelper.calcStringMarshallSize(this.param) + 4 + 4 + 4 + 4 + 4 + 4 + 4;
    return size + PushHelper.calcMapMarshallSize(this.others);
  }

  @Override
  public String toString() {
    return CommonUtils.mapToStringBuilder(CommonUtils.newBuilderStr(" PCS_PlatformVMExchangeReq{seqId=").append(this.seqId).append(",ts=").append(this.ts).append(",appid=").append(this.appid).append(",ruleId=").append(this.ruleId).append(",fromCount=").append(this.fromCount).append(",bustype=").append(this.bustype).append(",subBustype=").append(this.subBustype).append(",param=").append(this.param).append(",others="), this.others, '}');
  }

  @Override
  public void unmarshall(ByteBuffer inByteBuffer) throws InvalidProtocolData {
    Intrinsics.checkNotNullParameter(inByteBuffer, "inByteBuffer");
    try {
      // The read order must mirror marshall field for field; inserting a field in one method but
      // not the other shifts every later value.
      this.seqId = inByteBuffer.getInt();
      this.ts = inByteBuffer.getInt();
      this.appid = inByteBuffer.getInt();
      this.ruleId = inByteBuffer.getInt();
      this.fromCount = inByteBuffer.getInt();
      this.bustype = inByteBuffer.getInt();
      this.subBustype = inByteBuffer.getInt();
      this.param = PushHelper.readShortString(inByteBuffer);
      // The map is filled in place and not reassigned, so others must be non-null before this
      // call.
      PushHelper.unmarshallMap(inByteBuffer, this.others, String.class, String.class);
    } catch (BufferUnderflowException e) {
      throw new InvalidProtocolData(e);
    }
  }

  @Override
  public int uri() {
    return 476;
  }
}
