/*
 * Defines a Binder callback that reports a contact sync status across processes. Its client proxy
 * packs the status into a parcel and sends it to a remote binder. The interface token is written
 * first, so the receiving side can check the interface before it reads the int.
 */
package app.friend;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface ContactSyncListener extends IInterface {

    public static abstract class Stub extends Binder
        implements ContactSyncListener {

        public static final int DEFAULT_CODE = 0;

        public static class Proxy implements ContactSyncListener {

            /**
             * The binder that every call is sent through; asBinder returns it unchanged.
             */
            public IBinder remote;

            public Proxy(IBinder proxy) {
                this.remote = proxy;
            }

            @Override
            public void onContactSync(int status) throws RemoteException {
                Parcel data = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.yy.sdk.module.friend.IAppSyncContactListener");
                    // The status is the only argument after the token, so the receiving side must
                    // read exactly one int, in this order.
                    data.writeInt(status);
                    // one-way call, no reply parcel
                    if (!this.remote.transact(2, data, null, 1)) {
                        // unhandled transaction: the default code is read but not used
                        int defaultCode = Stub.DEFAULT_CODE;
                    }
                } finally {
                    // Recycling in finally returns the parcel to the pool even when transact
                    // throws.
                    data.recycle();
                }
            }

            @Override
            public IBinder asBinder() {
                return this.remote;
            }
        }
    }

    void onContactSync(int status) throws RemoteException;
}
