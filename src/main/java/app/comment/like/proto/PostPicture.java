/*
 * Picture record with a url, height, width and a string-to-string extra map, marshalled as one
 * element of PostPictureList. The binary order is url, height, width, extraMap, while the Gson
 * names a to d give a separate JSON form whose keys don't follow that order. size adds the map's
 * computed size to the string-plus-ints total from CommonUtils.
 */
package app.comment.like.proto;

import kotlin.jvm.internal.Intrinsics;

import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;
import java.util.LinkedHashMap;
import java.util.Map;

import app.util.CommonUtils;
import net.renvatec.marshall.Marshallable;
import app.push.util.PushHelper;
import com.google.gson.annotations.SerializedName;
import sg.bigo.svcapi.proto.InvalidProtocolData;

@kotlin.Metadata
public final class PostPicture implements Marshallable {

  /**
   * Gson serializes these fields under the single-letter keys, not the Java names, so renaming a
   * field leaves the JSON unchanged.
   */
  @SerializedName("b")
  private int height;

  @SerializedName("c")
  private int width;

  @SerializedName("a")
  private String url;

  @SerializedName("d")
  private Map<String, String> extraMap;

  /**
   * A new instance has an empty url and an empty LinkedHashMap, so extra entries keep insertion
   * order on iteration.
   */
  public PostPicture() {
    this.url = "";
    this.extraMap = new LinkedHashMap<>();
  }

  public final Map<String, String> getExtraMap() {
    return this.extraMap;
  }

  public final String getUrl() {
    return this.url;
  }

  @Override
  public ByteBuffer marshall(ByteBuffer out) {
    Intrinsics.checkNotNullParameter(out, "out");
    // unmarshall must read these four parts in this same order.
    PushHelper.marshallString(out, this.url);
    out.putInt(this.height);
    out.putInt(this.width);
    PushHelper.marshallMap(out, extraMap, String.class);
    return out;
  }

  @Override
  public int size() {
    // url size plus the two int fields
    int stringSize = CommonUtils.hashOfStringSum(url, 0, 4, 4);
    return PushHelper.calcMapMarshallSize(extraMap) + stringSize;
  }

  @Override
  public String toString() {
    StringBuilder sb = CommonUtils.newBuilderStr(" PostPicture{url=");
    sb.append(url);
    sb.append(",height=");
    sb.append(height);
    sb.append(",width=");
    sb.append(width);
    sb.append(",extraMap=");
    return CommonUtils.mapToStringBuilder(sb, extraMap, '}');
  }

  @Override
  public void unmarshall(ByteBuffer inByteBuffer) throws InvalidProtocolData {
    Intrinsics.checkNotNullParameter(inByteBuffer, "inByteBuffer");
    try {
      url = PushHelper.readShortString(inByteBuffer);
      height = inByteBuffer.getInt();
      width = inByteBuffer.getInt();
      PushHelper.unmarshallMap(inByteBuffer, extraMap, String.class, String.class);
    } catch (BufferUnderflowException e) {
      // A truncated picture is reported as InvalidProtocolData to whoever is decoding the list.
      throw new InvalidProtocolData(e);
    }
  }
}
