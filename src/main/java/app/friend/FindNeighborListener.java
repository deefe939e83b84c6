/*
 * Declares a Binder callback with two events: the start of a neighbor search and a count of
 * neighbors found. Its client proxy forwards each event to a remote binder. Each call writes the
 * interface token and any argument into a data parcel, then makes a blocking transaction. It then
 * reads the reply, so an exception from the remote side is rethrown here. Start uses transaction
 * code 1 and found uses code 3, so the receiving side must dispatch on these same codes.
 */
package app.friend;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface FindNeighborListener extends IInterface {

    public static abstract class Stub extends Binder
        implements FindNeighborListener {

        public static final int DEFAULT_CODE = 0;

        public static class Proxy implements FindNeighborListener {

            public IBinder remote;

            public Proxy(IBinder proxy) {
                this.remote = proxy;
            }

            @Override
            public void onNeighborStart() throws RemoteException {
                Parcel data = Parcel.obtain();
                // A reply parcel is needed because flags 0 make this a two-way call that waits for
                // the remote side to answer.
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.yy.sdk.module.friend.IFindNeighborListener");
                    if (!this.remote.transact(1, data, reply, 0)) {
                        // unhandled transaction: the default code is read but not used
                        int defaultCode = Stub.DEFAULT_CODE;
                    }
                    // Rethrows any exception the remote side wrote into the reply; without this
                    // read, remote failures would go unnoticed by the caller.
                    reply.readException();
                } finally {
                    // Both parcels are recycled in finally, so they return to the pool even when
                    // transact or readException throws.
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public IBinder asBinder() {
                return this.remote;
            }

            @Override
            public void onNeighborFound(int neighborNum) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.yy.sdk.module.friend.IFindNeighborListener");
                    // The neighbor count is the only argument after the token.
                    data.writeInt(neighborNum);
                    if (!this.remote.transact(3, data, reply, 0)) {
                        // unhandled transaction: the default code is read but not used
                        int defaultCode = Stub.DEFAULT_CODE;
                    }
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }
        }
    }

    void onNeighborFound(int neighborNum) throws RemoteException;

    void onNeighborStart() throws RemoteException;
}
