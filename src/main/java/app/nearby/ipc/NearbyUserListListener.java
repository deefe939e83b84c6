/*
 * Binder callback through which the nearby manager reports results: the proxy that the manager
 * builds sends a user list or a search-finished count, and the stub on the receiving side decodes
 * them and calls the abstract methods a subclass implements. Both methods here are two-way calls,
 * unlike the manager's one-way code 1, so the caller blocks until the receiver returns and any
 * exception the receiver writes is rethrown.
 */
package app.nearby.ipc;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.yy.sdk.module.nearby.NearbyUserInfo;

import java.util.List;

public interface NearbyUserListListener extends IInterface {
   void onSearchFinished(int count) throws RemoteException;

   void onUserListReceived(List<NearbyUserInfo> list, int count) throws RemoteException;

   public abstract static class NearbyUserListListenerStub extends Binder implements NearbyUserListListener {
      public static final int DEFAULT_CODE = 0;

      public NearbyUserListListenerStub() {
         this.attachInterface(this, "com.yy.sdk.module.nearby.IGetNearbyUserListListener");
      }

      @Override
      public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
         // Code 1 is the user list, code 2 the search-finished call, read in the proxy's write order.
         switch (code) {
            case INTERFACE_TRANSACTION:
               reply.writeString("com.yy.sdk.module.nearby.IGetNearbyUserListListener");
               return true;
            case 1:
               data.enforceInterface("com.yy.sdk.module.nearby.IGetNearbyUserListListener");
               // createTypedArrayList rebuilds each entry with NearbyUserInfo.CREATOR; a null list
               // written by the proxy comes back as null.
               List<NearbyUserInfo> list = data.createTypedArrayList(NearbyUserInfo.CREATOR);
               this.onUserListReceived(list, data.readInt());
               // Writing no exception lets the proxy's readException return normally.
               reply.writeNoException();
               return true;
            case 2:
               data.enforceInterface("com.yy.sdk.module.nearby.IGetNearbyUserListListener");
               this.onSearchFinished(data.readInt());
               reply.writeNoException();
               return true;
         }
         return super.onTransact(code, data, reply, flags);
      }

      public static class NearbyUserListListenerProxy implements NearbyUserListListener {
         public IBinder remote;

         public NearbyUserListListenerProxy(IBinder remote) {
            this.remote = remote;
         }

         @Override
         public IBinder asBinder() {
            return this.remote;
         }

         @Override
         public void onSearchFinished(int count) throws RemoteException {
            Parcel _data = Parcel.obtain();
            Parcel _reply = Parcel.obtain();

            try {
               _data.writeInterfaceToken("com.yy.sdk.module.nearby.IGetNearbyUserListListener");
               _data.writeInt(count);
               // Flags 0 make this a blocking call that fills _reply.
               if (!this.remote.transact(2, _data, _reply, 0)) {
                  int defaultCode = NearbyUserListListenerStub.DEFAULT_CODE;
               }

               // readException rethrows an exception that the receiver wrote into the reply, so
               // remote failures surface to the caller.
               _reply.readException();
            } finally {
               // Both Parcels are recycled in finally whether or not transact or readException
               // throws.
               _reply.recycle();
               _data.recycle();
            }

         }

         @Override
         public void onUserListReceived(List<NearbyUserInfo> list, int count) throws RemoteException {
            Parcel _data = Parcel.obtain();
            Parcel _reply = Parcel.obtain();

            try {
               _data.writeInterfaceToken("com.yy.sdk.module.nearby.IGetNearbyUserListListener");
               // The list goes before the count, matching the stub's read order for code 1.
               _data.writeTypedList(list);
               _data.writeInt(count);
               if (!this.remote.transact(1, _data, _reply, 0)) {
                  int defaultCode = NearbyUserListListenerStub.DEFAULT_CODE;
               }

               _reply.readException();
            } finally {
               _reply.recycle();
               _data.recycle();
            }

         }
      }
   }
}
