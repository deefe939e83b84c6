/*
 * Request for media SDK configuration, encoded to and decoded from a ByteBuffer in a fixed field
 * order: appId, seqId, the string map, the int map, then version. marshall and unmarshall must
 * keep that same order. size must match the bytes marshall writes. The seqId field also serves as
 * the message sequence through seq and setSeq.
 */
package app.room.call.proto;

import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;
import java.util.HashMap;

import app.push.util.PushHelper;
import app.core3.ProtoMessage;

import app.util.CommonUtils;

import sg.bigo.svcapi.proto.InvalidProtocolData;

public class GetMediaSdkConfigReq implements ProtoMessage {
  public int appId;
  public HashMap<Integer, String> strInfo = new HashMap<>();
  public HashMap<Integer, Integer> intInfo = new HashMap<>();
  public int seqId;
  public int version;

  @Override
  public int uri() {
    // Protocol URI for this request type; the response has its own URI.
    return 515095;
  }

  // --- 序列化 (Marshall) ---
  @Override
  public ByteBuffer marshall(ByteBuffer out) {
    out.putInt(this.appId);
    out.putInt(this.seqId);

    // The string map is written before the int map, and unmarshall reads them back in that order,
    // so swapping these calls breaks decoding.
    PushHelper.marshallMap(
            out, this.strInfo, String.class);
    PushHelper.marshallMap(
            out, this.intInfo, Integer.class);

    out.putInt(this.version);
    return out;
  }

  // --- 属性获取 (Seq) ---
  @Override
  public int seq() {
    return this.seqId;
  }

  @Override
  public void setSeq(int seq) {
    this.seqId = seq;
  }

  // --- 大小计算 (Size) ---
  @Override
  public int size() {
    // The 12 bytes are the three fixed 4-byte ints appId, seqId and version; PushHelper adds the
    // encoded size of each map.
    int e = 12;
    e = e + PushHelper.calcMapMarshallSize(this.strInfo);
    e = e + PushHelper.calcMapMarshallSize(this.intInfo);
    return e;
  }

  // --- 反序列化 (Unmarshall) ---
  @Override
  public void unmarshall(ByteBuffer buf) throws InvalidProtocolData {
    try {
      this.appId = buf.getInt();
      this.seqId = buf.getInt();

      PushHelper.unmarshallMap(
              buf, this.strInfo, Integer.class, String.class);
      PushHelper.unmarshallMap(
              buf,
              this.intInfo,
              Integer.class,
              Integer.class);
      this.version = buf.getInt();

    } catch (BufferUnderflowException e) {
      throw new InvalidProtocolData(e);
    }
  }

  @Override
  public String toString() {
    return CommonUtils.newBuilder("PCS_GetMediaSdkConfigReq", " appId=").append(this.appId).append(" seqId=").append(this.seqId)
            .append(" version=").append(this.version).append(" strInfo").append(this.strInfo).append(" intInfo").append(this.intInfo).toString();
  }
}
