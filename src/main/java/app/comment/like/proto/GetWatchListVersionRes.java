/*
 * Response carrying a sequence id, a result code and a long version number in a fixed 16-byte
 * layout. marshall and unmarshall use the same order, seqId then rescode then version, and
 * toString prints the three fields.
 */
package app.comment.like.proto;

import kotlin.jvm.internal.Intrinsics;

import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;

import app.util.CommonUtils;
import app.core3.ProtoMessage;
import sg.bigo.svcapi.proto.InvalidProtocolData;

@kotlin.Metadata
public final class GetWatchListVersionRes implements ProtoMessage {
  public int seqId;

  public int rescode;

  public long version;

  @Override
  public ByteBuffer marshall(ByteBuffer out) {
    Intrinsics.checkNotNullParameter(out, "out");
    out.putInt(seqId);
    out.putInt(rescode);
    out.putLong(version);
    return out;
  }

  @Override
  public int seq() {
    return seqId;
  }

  @Override
  public void setSeq(int b) {
    this.seqId = b;
  }

  @Override
  public int size() {
    // 16 = 4-byte seqId + 4-byte rescode + 8-byte version.
    return 16;
  }

  @Override
  public String toString() {
    StringBuilder sb = CommonUtils.newBuilderStr("PCS_GetWatchListVersionRes(seqid=");
    sb.append(seqId);
    sb.append(", rescode=");
    sb.append(rescode);
    sb.append(", version=");
    return CommonUtils.appendLongCharTwo(sb, version, ')');
  }

  @Override
  public void unmarshall(ByteBuffer inByteBuffer) throws InvalidProtocolData {
    Intrinsics.checkNotNullParameter(inByteBuffer, "inByteBuffer");
    try {
      seqId = inByteBuffer.getInt();
      rescode = inByteBuffer.getInt();
      version = inByteBuffer.getLong();
    } catch (BufferUnderflowException e) {
      // A buffer with under 16 readable bytes raises InvalidProtocolData; earlier fields may
      // already be overwritten.
      throw new InvalidProtocolData(e);
    }
  }

  @Override
  public int uri() {
    return 945437;
  }
}
