/*
 * Response to the media SDK config request: a sequence id followed by an int-to-int map, encoded
 * and decoded in that order over a ByteBuffer. size counts the 4-byte seqId plus the map size from
 * PushHelper, which matches what marshall writes.
 */
package app.room.call.proto;

import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;
import java.util.HashMap;

import app.push.util.PushHelper;
import app.core3.ProtoMessage;

import app.util.CommonUtils;

import sg.bigo.svcapi.proto.InvalidProtocolData;

public class GetMediaSdkConfigRes implements ProtoMessage {
  public HashMap<Integer, Integer> uinfos = new HashMap<>();
  public int seqId;

  @Override
  public int uri() {
    // Protocol URI for this response type, distinct from the request's 515095.
    return 515351;
  }

  // --- 序列化 (Marshall) ---
  @Override
  public ByteBuffer marshall(ByteBuffer out) {
    out.putInt(this.seqId);
    PushHelper.marshallMap(
            out, this.uinfos, Integer.class);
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
    int e = 4;
    e = e + PushHelper.calcMapMarshallSize(this.uinfos);
    return e;
  }

  // --- 反序列化 (Unmarshall) ---
  @Override
  public void unmarshall(ByteBuffer buf) throws InvalidProtocolData {
    try {
      // seqId comes first on the wire, so this read must stay ahead of the map to mirror marshall.
      this.seqId = buf.getInt();

      PushHelper.unmarshallMap(
              buf,
              this.uinfos,
              Integer.class,
              Integer.class);

    } catch (BufferUnderflowException e) {
      // Running out of bytes is reported as InvalidProtocolData; by then seqId may already hold
      // its new value.
      throw new InvalidProtocolData(e);
    }
  }

  @Override
  public String toString() {
    return CommonUtils.newBuilder("PCS_GetMediaSdkConfigRes", " seqId=").append(this.seqId).append(" uinfos=").append(this.uinfos).toString();
  }
}
