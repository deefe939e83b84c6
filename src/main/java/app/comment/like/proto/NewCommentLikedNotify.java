/*
 * Notification message made of three ints, sequence id, sender uid and notify type, always written
 * and read in that order. With no variable fields, size is fixed, and unmarshall turns a short
 * buffer into InvalidProtocolData.
 */
package app.comment.like.proto;

import kotlin.jvm.internal.Intrinsics;

import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;

import app.util.CommonUtils;
import app.core3.ProtoMessage;
import sg.bigo.svcapi.proto.InvalidProtocolData;

@kotlin.Metadata
public final class NewCommentLikedNotify implements ProtoMessage {
  public int seqId;

  public int senderUid;

  /**
   * Carried as a raw int; no values are checked here.
   */
  public int notifyType;

  @Override
  public ByteBuffer marshall(ByteBuffer out) {
    Intrinsics.checkNotNullParameter(out, "out");
    out.putInt(seqId);
    // senderUid precedes notifyType on the wire; swapping these two lines would swap the decoded
    // values.
    out.putInt(senderUid);
    out.putInt(notifyType);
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
    // 12 = three 4-byte ints.
    return 12;
  }

  @Override
  public String toString() {
    StringBuilder sb = CommonUtils.newBuilderStr("PSC_NewCommentLikedNotify(seqId=");
    sb.append(seqId);
    sb.append(", sender_uid=");
    sb.append(senderUid);
    sb.append(", notify_type=");
    return CommonUtils.putInt(sb, notifyType, ')');
  }

  @Override
  public void unmarshall(ByteBuffer inByteBuffer) throws InvalidProtocolData {
    Intrinsics.checkNotNullParameter(inByteBuffer, "inByteBuffer");
    try {
      seqId = inByteBuffer.getInt();
      senderUid = inByteBuffer.getInt();
      notifyType = inByteBuffer.getInt();
    } catch (BufferUnderflowException e) {
      throw new InvalidProtocolData(e);
    }
  }

  @Override
  public int uri() {
    return 944413;
  }
}
