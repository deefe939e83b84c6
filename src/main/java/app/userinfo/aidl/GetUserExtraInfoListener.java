/*
 * Binder interface that delivers user extra-info results across processes, either as a
 * ContactInfoStruct array or as an int error code. Stub is the receiving side: onTransact checks
 * the token and unpacks the parcel into the matching method. Proxy2 is the sending side: it writes
 * the token and arguments, then transacts with code 1 for contact infos or 2 for errors, the same
 * codes onTransact dispatches on. asInterface chooses between the local object and a Proxy2.
 */
package app.userinfo.aidl;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.yy.huanju.contacts.ContactInfoStruct;

public interface GetUserExtraInfoListener extends IInterface {
   void onContactInfosReceived(ContactInfoStruct[] structs) throws RemoteException;

   void onError(int code) throws RemoteException;

   abstract class Stub extends Binder implements GetUserExtraInfoListener {
      public static final int NO_RESULT = 0;

      public Stub() {
         // Registering under the descriptor lets queryLocalInterface in asInterface return this
         // object directly within the same process.
         this.attachInterface(this, "com.yy.sdk.module.userinfo.IGetUserExtraInfoListener");
      }

      public static GetUserExtraInfoListener asInterface(IBinder binder) {
         if (binder == null) {
            return null;
         } else {
            IInterface localInterface = binder.queryLocalInterface("com.yy.sdk.module.userinfo.IGetUserExtraInfoListener");
            // A null binder gives null. A local object that implements the interface is returned
            // as is, and anything else is wrapped in a Proxy2 that marshals each call.
            return (GetUserExtraInfoListener)(localInterface != null && localInterface instanceof GetUserExtraInfoListener ? (GetUserExtraInfoListener)localInterface : new Proxy2(binder));
         }
      }

      @Override
      public IBinder asBinder() {
         return this;
      }

      @Override
      public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
         switch(code) {
            case 1:
               // enforceInterface rejects a parcel whose token differs from the descriptor that
               // Proxy2 writes.
               data.enforceInterface("com.yy.sdk.module.userinfo.IGetUserExtraInfoListener");
               this.onContactInfosReceived((ContactInfoStruct[])data.createTypedArray(ContactInfoStruct.CREATOR));
               return true;
            case 2:
               data.enforceInterface("com.yy.sdk.module.userinfo.IGetUserExtraInfoListener");
               this.onError(data.readInt());
               return true;
            case 1598968902:
               // Replies with the descriptor string so the caller can check which interface this
               // binder serves.
               reply.writeString("com.yy.sdk.module.userinfo.IGetUserExtraInfoListener");
               return true;
            default:
               return super.onTransact(code, data, reply, flags);
         }
      }

      public static class Proxy2 implements GetUserExtraInfoListener {
         public IBinder remote;

         public Proxy2(IBinder remote) {
            this.remote = remote;
         }

         @Override
         public IBinder asBinder() {
            return this.remote;
         }

         @Override
         public void onContactInfosReceived(ContactInfoStruct[] structs) throws RemoteException {
            Parcel data = Parcel.obtain();

            try {
               data.writeInterfaceToken("com.yy.sdk.module.userinfo.IGetUserExtraInfoListener");
               // writeTypedArray accepts null, which createTypedArray on the receiving side reads
               // back as null.
               data.writeTypedArray(structs, 0);
               // No reply parcel is passed, so this call brings no data back.
               if (!this.remote.transact(1, data, null, 1)) {
                  int result = Stub.NO_RESULT;
               }
            } finally {
               // Recycled in finally so the pooled parcel is returned even if transact throws.
               data.recycle();
            }

         }

         @Override
         public void onError(int code) throws RemoteException {
            Parcel data = Parcel.obtain();

            try {
               data.writeInterfaceToken("com.yy.sdk.module.userinfo.IGetUserExtraInfoListener");
               data.writeInt(code);
               if (!this.remote.transact(2, data, null, 1)) {
                  int result = Stub.NO_RESULT;
               }
            } finally {
               data.recycle();
            }

         }

      }
   }
}
