/*
 * Holds one currency history entry as a wire record: an order id, a timestamp, three int type
 * codes, change, postCount, a param string and a string-to-string map. marshall and unmarshall
 * walk the fields in one fixed order. size adds 36 fixed bytes of numbers to the variable lengths
 * that PushHelper computes for the two strings and the map.
 */
package app.lottery.currency;

import kotlin.jvm.internal.Intrinsics;

import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;
import java.util.LinkedHashMap;
import java.util.Map;

import app.util.CommonUtils;
import app.push.util.PushHelper;
import net.renvatec.marshall.Marshallable;
import sg.bigo.svcapi.proto.InvalidProtocolData;

@kotlin.Metadata
public final class CurrencyHistoryInfo implements Marshallable {
  public String orderId;

  public long timestamp;

  public int bustype;

  public int subBustype;

  public int opertype;

  public long change;

  public long postCount;

  public String param;

  public Map<String, String> others;

  /**
   * The strings and the map start non-null, so a fresh instance can be sized and marshalled
   * without setting them. This also matters because unmarshall fills others in place instead of
   * assigning it.
   */
  public CurrencyHistoryInfo() {
    this.orderId = "";
    this.param = "";
    this.others = new LinkedHashMap();
  }

  @Override
  public ByteBuffer marshall(ByteBuffer out) {
    Intrinsics.checkNotNullParameter(out, "out");
    PushHelper.marshallString(out, this.orderId);
    out.putLong(this.timestamp);
    out.putInt(this.bustype);
    out.putInt(this.subBustype);
    out.putInt(this.opertype);
    out.putLong(this.change);
    out.putLong(this.postCount);
    PushHelper.marshallString(out, this.param);
    PushHelper.marshallMap(out, this.others, String.class);
    return out;
  }

  @Override
  public int size() {
    // Fixed part: timestamp 8, three ints 12, change 8 and postCount 8, which is 36 bytes on top
    // of orderId's encoded length.
    int size = PushHelper.calcStringMarshallSize(this.orderId) + 0 + 8 + 4 + 4 + 4 + 8 + 8;
    int size2 = size + PushHelper.calcStringMarshallSize(this.param);
    return size2 + PushHelper.calcMapMarshallSize(this.others);
  }

  @Override
  public String toString() {
    return CommonUtils.mapToStringBuilder(CommonUtils.newBuilderStr(" CurrencyHistoryInfo{orderId=").append(this.orderId).append(",timestamp=").append(this.timestamp).append(",bustype=").append(this.bustype).append(",subBustype=").append(this.subBustype).append(",opertype=").append(this.opertype).append(",change=").append(this.change).append(",postCount=").append(this.postCount).append(",param=").append(this.param).append(",others="), this.others, '}');
  }

  @Override
  public void unmarshall(ByteBuffer inByteBuffer) throws InvalidProtocolData {
    Intrinsics.checkNotNullParameter(inByteBuffer, "inByteBuffer");
    try {
      // Reads must follow the exact order marshall writes them; swapping any two misaligns every
      // later field. A short buffer throws BufferUnderflowException, and fields read before that
      // point keep their new values.
      this.orderId = PushHelper.readShortString(inByteBuffer);
      this.timestamp = inByteBuffer.getLong();
      this.bustype = inByteBuffer.getInt();
      this.subBustype = inByteBuffer.getInt();
      this.opertype = inByteBuffer.getInt();
      this.change = inByteBuffer.getLong();
      this.postCount = inByteBuffer.getLong();
      this.param = PushHelper.readShortString(inByteBuffer);
      // others is passed as the target and never reassigned here, so it must not be null when
      // unmarshall runs.
      PushHelper.unmarshallMap(inByteBuffer, this.others, String.class, String.class);
    } catch (BufferUnderflowException e) {
      throw new InvalidProtocolData(e);
    }
  }
}
