/*
 * IPC entity for a pushed protocol message, adding the callback code that the receiving side
 * checks against its registered push callbacks.
 */
package sg.bigo.sdk.network.ipc.bridge.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.nio.ByteBuffer;

import app.core3.ProtoMessage;

public class IPCPushEntity extends IPCProtocolBaseEntity implements Parcelable {
   public static final Creator<IPCPushEntity> CREATOR = new Creator() {
      public IPCPushEntity createFromParcel(Parcel parcel) {
         return new IPCPushEntity(parcel);
      }

      public IPCPushEntity[] newArray(int size) {
         return new IPCPushEntity[size];
      }
   };
   public int callbackCode;

   public IPCPushEntity(ByteBuffer rawData, int seq, String clzName, int callbackCode) {
      // Both constructors pass keepRaw as true, so a push is read on the other side as raw bytes
      // together with its seq.
      super(rawData, seq, clzName, true);
      this.callbackCode = callbackCode;
   }

   public IPCPushEntity(ProtoMessage protocol, int callbackCode) {
      super(protocol, true);
      this.callbackCode = callbackCode;
   }

   public IPCPushEntity(Parcel parcel) {
      super(parcel);
      // The callback code follows the base fields in the parcel, matching the order in
      // writeToParcel.
      this.callbackCode = parcel.readInt();
   }

   public int describeContents() {
      return 0;
   }

   public void writeToParcel(Parcel parcel, int flags) {
      super.writeToParcel(parcel, flags);
      parcel.writeInt(this.callbackCode);
   }
}
