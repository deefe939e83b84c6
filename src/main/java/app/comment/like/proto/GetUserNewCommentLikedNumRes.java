/*
 * Response with a sequence id, result code, new comment and like counts, the uids and long
 * timestamps of the latest comment and like, and a trailing comment type. Field order is fixed:
 * six ints, two longs, then commentType, which marshall always writes but unmarshall treats as
 * optional so a shorter reply still decodes. Apart from seqId and rescode, its fields match those
 * of CommentLikeCounts one for one.
 */
package app.comment.like.proto;

import kotlin.jvm.internal.Intrinsics;

import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;

import app.util.CommonUtils;
import app.core3.ProtoMessage;
import sg.bigo.svcapi.proto.InvalidProtocolData;

@kotlin.Metadata
public final class GetUserNewCommentLikedNumRes implements ProtoMessage {
  public int seqId;

  public int rescode;

  public int newCommentNum;

  public int newLikedNum;

  public int lastCommentUid;

  public int lastLikedUid;

  public long lastCommentAt;

  public long lastLikedAt;

  public int commentType;

  @Override
  public ByteBuffer marshall(ByteBuffer out) {
    Intrinsics.checkNotNullParameter(out, "out");
    out.putInt(seqId);
    out.putInt(rescode);
    out.putInt(newCommentNum);
    out.putInt(newLikedNum);
    out.putInt(lastCommentUid);
    out.putInt(lastLikedUid);
    out.putLong(lastCommentAt);
    out.putLong(lastLikedAt);
    out.putInt(commentType);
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
    // 44 = six ints (24) + two longs (16) + commentType (4); a 40-byte reply without commentType
    // also decodes.
    return 44;
  }

  @Override
  public String toString() {
    StringBuilder sb = CommonUtils.newBuilderStr("PCS_GetUserNewCommentLikedNumRes(seqId=");
    sb.append(seqId);
    sb.append(", rescode=");
    sb.append(rescode);
    sb.append(", new_comment_num=");
    sb.append(newCommentNum);
    sb.append(", new_liked_num=");
    sb.append(newLikedNum);
    sb.append(", last_comment_uid=");
    sb.append(lastCommentUid);
    sb.append(", last_liked_uid=");
    sb.append(lastLikedUid);
    sb.append(", last_comment_at=");
    sb.append(lastCommentAt);
    sb.append(", last_liked_at=");
    sb.append(lastLikedAt);
    sb.append(", comment_type=");
    return CommonUtils.putInt(sb, commentType, ')');
  }

  @Override
  public void unmarshall(ByteBuffer inByteBuffer) throws InvalidProtocolData {
    Intrinsics.checkNotNullParameter(inByteBuffer, "inByteBuffer");
    try {
      seqId = inByteBuffer.getInt();
      rescode = inByteBuffer.getInt();
      newCommentNum = inByteBuffer.getInt();
      newLikedNum = inByteBuffer.getInt();
      lastCommentUid = inByteBuffer.getInt();
      lastLikedUid = inByteBuffer.getInt();
      lastCommentAt = inByteBuffer.getLong();
      lastLikedAt = inByteBuffer.getLong();
      // comment_type is read only when present in the buffer
      if (inByteBuffer.hasRemaining()) {
        // With nothing left after lastLikedAt, commentType keeps its earlier value, which is 0 on
        // a newly built object.
        commentType = inByteBuffer.getInt();
      }
    } catch (BufferUnderflowException e) {
      // A reply shorter than 40 bytes fails here as InvalidProtocolData.
      throw new InvalidProtocolData(e);
    }
  }

  @Override
  public int uri() {
    return 943645;
  }
}
