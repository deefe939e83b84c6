/*
 * Acknowledgement message whose entire body is the 4-byte sequence id, so size is a constant 4 and
 * marshall and unmarshall each touch only seqId.
 */
package app.comment.like.proto;

import kotlin.jvm.internal.Intrinsics;

import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;

import app.core3.ProtoMessage;
import sg.bigo.svcapi.proto.InvalidProtocolData;

@kotlin.Metadata
public final class CommentLikeAck implements ProtoMessage {
  public int seqId;

  @Override
  public ByteBuffer marshall(ByteBuffer out) {
    Intrinsics.checkNotNullParameter(out, "out");
    out.putInt(seqId);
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
    return 4;
  }

  @Override
  public void unmarshall(ByteBuffer inByteBuffer) throws InvalidProtocolData {
    Intrinsics.checkNotNullParameter(inByteBuffer, "inByteBuffer");
    try {
      seqId = inByteBuffer.getInt();
    } catch (BufferUnderflowException e) {
      // An empty buffer, or one with fewer than 4 readable bytes, is reported as
      // InvalidProtocolData.
      throw new InvalidProtocolData(e);
    }
  }

  @Override
  public int uri() {
    return 945181;
  }
}
