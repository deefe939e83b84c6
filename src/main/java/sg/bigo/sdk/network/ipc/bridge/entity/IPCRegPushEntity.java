/*
 * Parcelable IPC entity carrying a response class name and a callback code, written after the base
 * serial and timestamp.
 */
package sg.bigo.sdk.network.ipc.bridge.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class IPCRegPushEntity extends IPCEntity implements Parcelable {
   public static final Creator<IPCRegPushEntity> CREATOR = new Creator() {
      public IPCRegPushEntity createFromParcel(Parcel parcel) {
         return new IPCRegPushEntity(parcel);
      }

      public IPCRegPushEntity[] newArray(int size) {
         return new IPCRegPushEntity[size];
      }
   };
   public int callbackCode;
   public String resClzName;

   public IPCRegPushEntity(String resClzName, int callbackCode) {
      this.resClzName = resClzName;
      this.callbackCode = callbackCode;
   }

   /**
    * Fields are read in write order, the class name and then the callback code; changing one side
    * without the other misreads the parcel.
    */
   public IPCRegPushEntity(Parcel parcel) {
      super(parcel);
      this.resClzName = parcel.readString();
      this.callbackCode = parcel.readInt();
   }

   public int describeContents() {
      return 0;
   }

   public void writeToParcel(Parcel parcel, int flags) {
      super.writeToParcel(parcel, flags);
      parcel.writeString(this.resClzName);
      parcel.writeInt(this.callbackCode);
   }
}
