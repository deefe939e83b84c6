/*
 * Request message holding a sequence id and a list of user ids. marshall writes the int seqId and
 * then the uids collection, and unmarshall reads them back in the same order. size reports the
 * bytes that marshall writes, so the fixed int and the collection helper's count must stay in step
 * with it.
 */
package app.comment.like.proto;

import kotlin.jvm.internal.Intrinsics;

import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

import app.util.CommonUtils;
import app.core3.ProtoMessage;
import app.push.util.PushHelper;
import sg.bigo.svcapi.proto.InvalidProtocolData;

@kotlin.Metadata
public final class BatchQueryLatestPostPicturesReq implements ProtoMessage {
  public int seqId;

  public List<Integer> uids = new ArrayList<>();

  @Override
  public ByteBuffer marshall(ByteBuffer out) {
    Intrinsics.checkNotNullParameter(out, "out");
    out.putInt(seqId);
    PushHelper.marshallCollection(out, uids, Integer.class);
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
    // Four bytes for the int seqId plus whatever PushHelper reports for the uids collection.
    return PushHelper.calcCollectionMarshallSize(uids) + 4;
  }

  @Override
  public String toString() {
    StringBuilder sb = CommonUtils.newBuilderStr(" PCS_BatchQueryLatestPostPicturesReq{seqId=");
    sb.append(seqId);
    sb.append(",uids=");
    return CommonUtils.listToString(sb, uids, '}');
  }

  @Override
  public void unmarshall(ByteBuffer inByteBuffer) throws InvalidProtocolData {
    Intrinsics.checkNotNullParameter(inByteBuffer, "inByteBuffer");
    try {
      seqId = inByteBuffer.getInt();
      PushHelper.unmarshallCollection(inByteBuffer, uids, Integer.class);
    } catch (BufferUnderflowException e) {
      // A buffer too short for the declared fields surfaces as InvalidProtocolData rather than an
      // unchecked underflow.
      throw new InvalidProtocolData(e);
    }
  }

  @Override
  public int uri() {
    // Fixed message type id; the matching response type uses 935197.
    return 934941;
  }
}
