/*
 * Identifies a balance kind by an appid and a vmtype pair, encoded as two ints for 8 bytes. It is
 * used as a value object: equals and hashCode depend on both fields, and DEFAULT is one shared
 * instance prepared in the static initializer. marshall and unmarshall write and read appid before
 * vmtype.
 */
package app.lottery.currency;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;

import app.util.CommonUtils;
import net.renvatec.marshall.Marshallable;
import sg.bigo.svcapi.proto.InvalidProtocolData;

@kotlin.Metadata
public final class PlatformVMTypeKey implements Marshallable {
  public static final Companion Companion = new Companion(null);
  /**
   * Fields are public and mutable, so writing to DEFAULT's appid or vmtype changes it for every
   * reader of this shared instance.
   */
  public static final PlatformVMTypeKey DEFAULT;

  public int appid;

  public int vmtype;

  @kotlin.Metadata
  public static final class Companion {
    public Companion(DefaultConstructorMarker defaultConstructorMarker) {
    }
  }

  static {
    // DEFAULT is assembled here because the class has no constructor that takes the two values.
    PlatformVMTypeKey platformVMTypeKey = new PlatformVMTypeKey();
    platformVMTypeKey.appid = 18;
    platformVMTypeKey.vmtype = 21;
    DEFAULT = platformVMTypeKey;
  }

  /**
   * Equal when both appid and vmtype match; hashCode is derived from the same fields.
   */
  @Override
  public boolean equals(Object o) {
    // instanceof suffices because the class is final, so no subclass can break symmetry; null also
    // returns false here.
    if (!(o instanceof PlatformVMTypeKey)) {
      return false;
    }
    if (this.appid != ((PlatformVMTypeKey) o).appid || this.vmtype != ((PlatformVMTypeKey) o).vmtype) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Combines both fields so keys differing in either usually hash apart. For DEFAULT, 18 * 31 +
    // 21 = 579. Large values wrap in int arithmetic, which is harmless for hashing.
    return (this.appid * 31) + this.vmtype;
  }

  @Override
  public ByteBuffer marshall(ByteBuffer out) {
    Intrinsics.checkNotNullParameter(out, "out");
    out.putInt(this.appid);
    out.putInt(this.vmtype);
    return out;
  }

  @Override
  public String toString() {
    return CommonUtils.appendIntCharTwo(CommonUtils.newBuilderStr(" PlatformVMTypeKey{appid=").append(this.appid).append(",vmtype="), this.vmtype, '}');
  }

  @Override
  public void unmarshall(ByteBuffer inByteBuffer) throws InvalidProtocolData {
    Intrinsics.checkNotNullParameter(inByteBuffer, "inByteBuffer");
    try {
      this.appid = inByteBuffer.getInt();
      this.vmtype = inByteBuffer.getInt();
    } catch (BufferUnderflowException e) {
      throw new InvalidProtocolData(e);
    }
  }

  @Override
  public int size() {
    // Two 4-byte ints; BalanceInfo's fixed size of 16 counts on this staying 8.
    return 8;
  }
}
