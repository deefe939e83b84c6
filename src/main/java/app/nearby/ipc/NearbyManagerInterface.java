/*
 * Binder contract for the nearby service: the proxy marshals a query into a Parcel, and the stub,
 * which NearbyManager extends, unpacks it by transaction code and calls into the manager. Code 1
 * carries gender, count and a callback and is sent one-way. Code 2 carries a location query whose
 * results go to a NearbyUserListListener. Both sides must use the same field order and interface
 * descriptor.
 */
package app.nearby.ipc;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.yy.sdk.module.nearby.NearbyManager;
import com.yy.sdk.module.nearby.NearbyManager$2;

import app.nearby.QueryNearbyReq;
import app.notification2.LoginCallback;

public interface NearbyManagerInterface extends IInterface {
   void startNearbyQuery(int gender, int count, LoginCallback resCb) throws RemoteException;

   public abstract static class NearbyManagerStub extends Binder implements NearbyManagerInterface {
      public static final int DEFAULT_CODE = 0;

      public NearbyManagerStub() {
         this.attachInterface(this, "com.yy.sdk.module.nearby.INearbyManager");
      }

      @Override
      public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
         // Both handled codes cast this to NearbyManager, so only a NearbyManager instance can
         // serve them; any other code except the descriptor query falls through to Binder's
         // default handling.
         if (code != 1) {
            if (code != 2) {
               // INTERFACE_TRANSACTION
               if (code != 1598968902) {
                  return super.onTransact(code, data, reply, flags);
               }
               reply.writeString("com.yy.sdk.module.nearby.INearbyManager");
               return true;
            }
            // Nearby user list query, handled directly by the manager
            data.enforceInterface("com.yy.sdk.module.nearby.INearbyManager");
            // Fields are read in a fixed order: latitude, longitude, gender, offset, limit, then
            // the listener binder. A sender that swaps any two shifts the values without any
            // error.
            int latitude = data.readInt();
            int longitude = data.readInt();
            int gender = data.readInt();
            int offset = data.readInt();
            int limit = data.readInt();
            IBinder binder = data.readStrongBinder();
            NearbyUserListListener listener;
            if (binder == null) {
               listener = null;
            } else {
               IInterface localInterface = binder.queryLocalInterface("com.yy.sdk.module.nearby.IGetNearbyUserListListener");
               listener = localInterface != null && localInterface instanceof NearbyUserListListener
                     ? (NearbyUserListListener) localInterface
                     : new NearbyUserListListener.NearbyUserListListenerStub.NearbyUserListListenerProxy(binder);
            }
            NearbyManager manager = (NearbyManager) this;
            QueryNearbyReq req = new QueryNearbyReq();
            // The sequence id is read from the sender's getState(); offset is stored as
            // distanceCtx and limit as fetchCount.
            req.seqId = manager.requestSender.getState();
            req.latitude = latitude;
            req.longitude = longitude;
            req.gender = gender;
            req.distanceCtx = offset;
            req.fetchCount = limit;
            // No reply is written here; the listener, which may be null, travels with the request
            // to the NearbyManager$2 callback.
            manager.requestSender.sendCallback(req, new NearbyManager$2(manager, listener));
            return true;
         }
         // Code 1 reads gender, count and the callback binder in the order the proxy writes them.
         data.enforceInterface("com.yy.sdk.module.nearby.INearbyManager");
         int gender = data.readInt();
         int count = data.readInt();
         LoginCallback resCb = LoginCallback.ClientCallbackStub.asInterface(data.readStrongBinder());
         ((NearbyManager) this).startNearbyQuery(gender, count, resCb);
         return true;
      }

      @Override
      public IBinder asBinder() {
         return this;
      }

      public static class NearbyManagerProxy implements NearbyManagerInterface {
         public IBinder remote;

         public NearbyManagerProxy(IBinder remote) {
            this.remote = remote;
         }

         @Override
         public IBinder asBinder() {
            return this.remote;
         }

         @Override
         public void startNearbyQuery(int gender, int count, LoginCallback resCb) throws RemoteException {
            Parcel _data = Parcel.obtain();

            try {
               _data.writeInterfaceToken("com.yy.sdk.module.nearby.INearbyManager");
               _data.writeInt(gender);
               _data.writeInt(count);
               // A null resCb passes this cast and writes a null binder.
               _data.writeStrongBinder((LoginCallback.ClientCallbackStub)resCb);
               // Flag 1 is FLAG_ONEWAY and the reply Parcel is null, so the call returns without
               // waiting and no remote exception is reported back.
               if (!this.remote.transact(1, _data, (Parcel)null, 1)) {
                  int defaultCode = NearbyManagerStub.DEFAULT_CODE;
               }
            } finally {
               _data.recycle();
            }

         }
      }
   }
}
