/*
 * Pairs a PlatformVMTypeKey with a long balance and encodes them as one fixed-width record.
 * marshall writes the key's two ints and then the balance, unmarshall reads them back in that same
 * order, and size reports the matching byte count.
 */
package app.lottery.currency;

import kotlin.jvm.internal.Intrinsics;

import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;

import app.util.CommonUtils;
import net.renvatec.marshall.Marshallable;
import sg.bigo.svcapi.proto.InvalidProtocolData;

@kotlin.Metadata
public final class BalanceInfo implements Marshallable {
  /**
   * Created up front so marshall and unmarshall can delegate to it without a null check.
   * unmarshall fills this object in place rather than replacing it.
   */
  public PlatformVMTypeKey vmTypeKey = new PlatformVMTypeKey();

  public long balance;

  @Override
  public ByteBuffer marshall(ByteBuffer out) {
    Intrinsics.checkNotNullParameter(out, "out");
    this.vmTypeKey.marshall(out);
    out.putLong(this.balance);
    return out;
  }

  @Override
  public int size() {
    // the type key is a fixed 8 bytes, plus 8 for the balance
    this.vmTypeKey.size();
    // The 16 is fixed and does not follow PlatformVMTypeKey.size(), so it must be changed by hand
    // if that key ever writes more than its 8 bytes.
    return 16;
  }

  @Override
  public String toString() {
    return CommonUtils.appendLongChar(CommonUtils.newBuilderStr(" BalanceInfo{vmTypeKey=").append(this.vmTypeKey).append(",balance="), this.balance, '}');
  }

  @Override
  public void unmarshall(ByteBuffer inByteBuffer) throws InvalidProtocolData {
    Intrinsics.checkNotNullParameter(inByteBuffer, "inByteBuffer");
    try {
      this.vmTypeKey.unmarshall(inByteBuffer);
      this.balance = inByteBuffer.getLong();
    } catch (BufferUnderflowException e) {
      // A buffer shorter than 16 bytes ends here as a protocol error, though the key may already
      // have been overwritten.
      throw new InvalidProtocolData(e);
    }
  }
}
