/*
 * Parcelable IPC entity asking for a pending send to be removed, identified by a mode byte, a uri
 * and a seq.
 */
package sg.bigo.sdk.network.ipc.bridge.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class IPCRemoveSendEntity extends IPCEntity implements Parcelable {
   public static final Creator<IPCRemoveSendEntity> CREATOR = new Creator() {
      public IPCRemoveSendEntity createFromParcel(Parcel parcel) {
         return new IPCRemoveSendEntity(parcel);
      }

      public IPCRemoveSendEntity[] newArray(int size) {
         return new IPCRemoveSendEntity[size];
      }
   };
   /**
    * These are the two mode values; the entity does not check that mode is one of them, and it
    * stores seq in either mode.
    */
   public static final byte MODE_NO_SEQ = 0;
   public static final byte MODE_WITH_SEQ = 1;
   public byte mode;
   public int seq;
   public int uri;

   public IPCRemoveSendEntity(byte mode, int uri, int seq) {
      this.mode = mode;
      this.uri = uri;
      this.seq = seq;
   }

   /**
    * Reads mode, uri and seq after the base fields, in exactly the order writeToParcel writes
    * them.
    */
   public IPCRemoveSendEntity(Parcel parcel) {
      super(parcel);
      this.mode = parcel.readByte();
      this.uri = parcel.readInt();
      this.seq = parcel.readInt();
   }

   public int describeContents() {
      return 0;
   }

   public void writeToParcel(Parcel parcel, int flags) {
      super.writeToParcel(parcel, flags);
      parcel.writeByte(this.mode);
      parcel.writeInt(this.uri);
      parcel.writeInt(this.seq);
   }
}
