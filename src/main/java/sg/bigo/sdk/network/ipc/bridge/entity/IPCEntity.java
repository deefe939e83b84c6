/*
 * Base parcelable for IPC messages: it carries a serial number and a timestamp, which subclasses
 * write before their own fields.
 */
package sg.bigo.sdk.network.ipc.bridge.entity;

import android.os.Parcel;
import android.os.Parcelable;
import android.os.SystemClock;

import java.util.concurrent.atomic.AtomicInteger;

public class IPCEntity implements Parcelable {
   public static final Creator<IPCEntity> CREATOR = new Creator() {
      public IPCEntity createFromParcel(Parcel parcel) {
         return new IPCEntity(parcel);
      }

      public IPCEntity[] newArray(int size) {
         return new IPCEntity[size];
      }
   };
   /**
    * Shared by all entities in the process; resetSerial sets it back to 0, so numbering restarts
    * at 1.
    */
   private static final AtomicInteger serialGenerator = new AtomicInteger(0);
   public int serialNum;
   public long timeStamp;

   public IPCEntity() {
   }

   /**
    * Reads the fields in the order writeToParcel writes them: the serial int, then the timestamp
    * long.
    */
   public IPCEntity(Parcel parcel) {
      this.serialNum = parcel.readInt();
      this.timeStamp = parcel.readLong();
   }

   public static void resetSerial() {
      serialGenerator.set(0);
   }

   public int describeContents() {
      return 0;
   }

   /**
    * Call before sending: assigns the next serial (1, 2, 3 and so on) and stamps the time from
    * elapsedRealtime, which counts from boot and ignores wall-clock changes.
    */
   public void initSerialBeforeSend() {
      this.serialNum = serialGenerator.incrementAndGet();
      this.timeStamp = SystemClock.elapsedRealtime();
   }

   public void writeToParcel(Parcel parcel, int flags) {
      parcel.writeInt(this.serialNum);
      parcel.writeLong(this.timeStamp);
   }
}
