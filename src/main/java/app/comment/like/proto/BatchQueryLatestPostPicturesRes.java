/*
 * Response pairing a sequence id and result code with a map from user id to that user's
 * PostPictureList. The wire layout is seqId, rescode, then the map, and size adds the 8 bytes of
 * the two ints to the map's computed size. Each map value marshals itself through PostPictureList,
 * which in turn marshals its PostPicture entries.
 */
package app.comment.like.proto;

import kotlin.jvm.internal.Intrinsics;

import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;
import java.util.HashMap;

import app.util.CommonUtils;
import app.core3.ProtoMessage;
import app.push.util.PushHelper;
import sg.bigo.svcapi.proto.InvalidProtocolData;

@kotlin.Metadata
public final class BatchQueryLatestPostPicturesRes implements ProtoMessage {
  public int seqId;

  public int rescode;

  public HashMap<Integer, PostPictureList> userToPictures = new HashMap<>();

  @Override
  public ByteBuffer marshall(ByteBuffer out) {
    Intrinsics.checkNotNullParameter(out, "out");
    out.putInt(this.seqId);
    out.putInt(this.rescode);
    PushHelper.marshallMap(out, userToPictures, PostPictureList.class);
    return out;
  }

  @Override
  public int seq() {
    return seqId;
  }

  @Override
  public void setSeq(int seq) {
    this.seqId = seq;
  }

  @Override
  public int size() {
    return PushHelper.calcMapMarshallSize(userToPictures) + 8;
  }

  @Override
  public String toString() {
    StringBuilder sb = CommonUtils.newBuilderStr(" PCS_BatchQueryLatestPostPicturesRes{seqId=");
    sb.append(seqId);
    sb.append(",rescode=");
    sb.append(rescode);
    sb.append(",userToPictures=");
    return CommonUtils.hashMapToString(sb, userToPictures, '}');
  }

  @Override
  public void unmarshall(ByteBuffer inByteBuffer) throws InvalidProtocolData {
    Intrinsics.checkNotNullParameter(inByteBuffer, "inByteBuffer");

    try {
      this.seqId = inByteBuffer.getInt();
      this.rescode = inByteBuffer.getInt();
      // Keys are decoded as Integer and values as PostPictureList, with entries put into the
      // existing userToPictures map.
      PushHelper.unmarshallMap(inByteBuffer, this.userToPictures, Integer.class,
          PostPictureList.class);
    } catch (BufferUnderflowException e) {
      // A truncated header or map is reported as InvalidProtocolData.
      throw new InvalidProtocolData(e);
    }
  }

  @Override
  public int uri() {
    return 935197;
  }
}
