/*
 * Request carrying a sequence id and two long timestamps, last comment time and last liked time,
 * in that fixed order. The layout has no variable-length parts, so size is a constant and
 * unmarshall expects exactly the order marshall writes.
 */
package app.comment.like.proto;

import kotlin.jvm.internal.Intrinsics;

import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;

import app.util.CommonUtils;
import app.core3.ProtoMessage;
import sg.bigo.svcapi.proto.InvalidProtocolData;

@kotlin.Metadata
public final class GetUserNewCommentLikedNumReq implements ProtoMessage {
  public int seqId;

  public long lastCommentAt;

  public long lastLikedAt;

  @Override
  public ByteBuffer marshall(ByteBuffer out) {
    Intrinsics.checkNotNullParameter(out, "out");
    out.putInt(seqId);
    out.putLong(lastCommentAt);
    out.putLong(lastLikedAt);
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
    // 20 = 4-byte seqId + 8-byte lastCommentAt + 8-byte lastLikedAt.
    return 20;
  }

  @Override
  public String toString() {
    StringBuilder sb = CommonUtils.newBuilderStr("PCS_GetUserNewCommentLikedNumReq(seqId=");
    sb.append(seqId);
    sb.append(", last_comment_at=");
    sb.append(lastCommentAt);
    sb.append(", last_liked_at=");
    return CommonUtils.appendLongCharTwo(sb, lastLikedAt, ')');
  }

  @Override
  public void unmarshall(ByteBuffer inByteBuffer) throws InvalidProtocolData {
    Intrinsics.checkNotNullParameter(inByteBuffer, "inByteBuffer");
    try {
      seqId = inByteBuffer.getInt();
      lastCommentAt = inByteBuffer.getLong();
      lastLikedAt = inByteBuffer.getLong();
    } catch (BufferUnderflowException e) {
      // Fewer than 20 readable bytes ends in InvalidProtocolData; fields read before the failure
      // keep their new values.
      throw new InvalidProtocolData(e);
    }
  }

  @Override
  public int uri() {
    return 943389;
  }
}
