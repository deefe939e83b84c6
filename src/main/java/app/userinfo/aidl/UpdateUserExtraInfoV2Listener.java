/*
 * Binder interface that reports the outcome of a user extra-info update across processes, either
 * as a code plus an info string or as a failure code. Stub receives: onTransact checks the token,
 * reads the arguments in order and calls the method on this object cast to
 * ExtraInfoUpdateCallback. Proxy2 sends: code 1 carries a failure code, and code 2 carries a code
 * and a string, matching the cases in onTransact. Stub has no asInterface, so a Proxy2 is built
 * from an IBinder.
 */
package app.userinfo.aidl;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import app.callbacks.ExtraInfoUpdateCallback;

public interface UpdateUserExtraInfoV2Listener extends IInterface {
   void onExtraInfoUpdated(int code, String info) throws RemoteException;

   void onExtraInfoFailed(int code) throws RemoteException;

   abstract class Stub extends Binder implements UpdateUserExtraInfoV2Listener {
      public static final int NO_RESULT = 0;

      public Stub() {
         // Attaching under the descriptor lets queryLocalInterface find this object within the
         // same process.
         this.attachInterface(this, "com.yy.sdk.module.userinfo.IUpdateUserExtraInfoV2Listener");
      }

      @Override
      public IBinder asBinder() {
         return this;
      }

      @Override
      public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
         switch(code) {
            // Code 1 reads a single int, as Proxy2.onExtraInfoFailed writes it; the cast throws
            // ClassCastException if the Stub subclass is not an ExtraInfoUpdateCallback.
            case 1: {
               data.enforceInterface("com.yy.sdk.module.userinfo.IUpdateUserExtraInfoV2Listener");
               int readInt = data.readInt();
               // Incoming calls are always handled by the concrete callback implementation.
               ((ExtraInfoUpdateCallback) this).onExtraInfoFailed(readInt);
               return true;
            }
            case 2: {
               data.enforceInterface("com.yy.sdk.module.userinfo.IUpdateUserExtraInfoV2Listener");
               int readInt = data.readInt();
               // The string is read after the int, the order in which Proxy2.onExtraInfoUpdated
               // writes them; changing the order on either side would misread the parcel.
               String info = data.readString();
               ((ExtraInfoUpdateCallback) this).onExtraInfoUpdated(readInt, info);
               return true;
            }
            case 1598968902:
               // Replies with the descriptor string so the caller can check which interface this
               // binder serves.
               reply.writeString("com.yy.sdk.module.userinfo.IUpdateUserExtraInfoV2Listener");
               return true;
            default:
               return super.onTransact(code, data, reply, flags);
         }
      }

      public static class Proxy2 implements UpdateUserExtraInfoV2Listener {
         public IBinder remote;

         public Proxy2(IBinder remote) {
            this.remote = remote;
         }

         @Override
         public IBinder asBinder() {
            return this.remote;
         }

         @Override
         public void onExtraInfoFailed(int code) throws RemoteException {
            Parcel data = Parcel.obtain();

            try {
               data.writeInterfaceToken("com.yy.sdk.module.userinfo.IUpdateUserExtraInfoV2Listener");
               data.writeInt(code);
               if (!this.remote.transact(1, data, null, 1)) {
                  int result = Stub.NO_RESULT;
               }
            } finally {
               data.recycle();
            }

         }

         @Override
         public void onExtraInfoUpdated(int code, String info) throws RemoteException {
            Parcel data = Parcel.obtain();

            try {
               data.writeInterfaceToken("com.yy.sdk.module.userinfo.IUpdateUserExtraInfoV2Listener");
               data.writeInt(code);
               // writeString accepts null, and readString on the receiving side returns it as
               // null.
               data.writeString(info);
               if (!this.remote.transact(2, data, null, 1)) {
                  int result = Stub.NO_RESULT;
               }
            } finally {
               // Recycled in finally so the pooled parcel goes back even if transact throws.
               data.recycle();
            }

         }
      }
   }
}
