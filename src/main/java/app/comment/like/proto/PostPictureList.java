/*
 * Marshallable wrapper around an ArrayList of PostPicture, used as the per-user value in the batch
 * picture response. Each method delegates to PushHelper's collection helpers with PostPicture as
 * the element type, so the list encoding lives there and each element encodes itself.
 */
package app.comment.like.proto;

import kotlin.jvm.internal.Intrinsics;

import java.nio.ByteBuffer;
import java.util.ArrayList;

import net.renvatec.marshall.Marshallable;
import app.push.util.PushHelper;
import sg.bigo.svcapi.proto.InvalidProtocolData;

@kotlin.Metadata
public final class PostPictureList implements Marshallable {
  public ArrayList<PostPicture> postPictures = new ArrayList<>();

  @Override
  public ByteBuffer marshall(ByteBuffer byteBuffer) {
    Intrinsics.checkNotNullParameter(byteBuffer, "byteBuffer");
    ByteBuffer buffer = PushHelper.marshallCollection(byteBuffer, postPictures, PostPicture.class);
    // Kotlin's runtime check throws NullPointerException if the helper returns null, so callers
    // get a non-null buffer.
    Intrinsics.checkNotNullExpressionValue(buffer, "marshall(byteBuffer, lis\u2026 PostPicture::class.java)");
    return buffer;
  }

  @Override
  public int size() {
    return PushHelper.calcCollectionMarshallSize(this.postPictures);
  }

  @Override
  public void unmarshall(ByteBuffer byteBuffer) throws InvalidProtocolData {
    Intrinsics.checkNotNullParameter(byteBuffer, "byteBuffer");
    PushHelper.unmarshallCollection(byteBuffer, this.postPictures, PostPicture.class);
  }
}
