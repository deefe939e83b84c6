/*
 * Declares the callback through which contact relation results are reported across processes. The
 * stub sends code 1 to onContactsChanged and code 2 to onRelationChanged, reading the arguments in
 * the order the proxy writes them. The proxy sends each call one-way, so the caller never waits
 * for the listener. The buddy manager's code 1 handler passes this listener, whether local or
 * proxied, to the handler of each contact batch it sends.
 */
package app.friend;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface AppContactRelationListener extends IInterface {
    /**
     * Sent as code 1: one int followed by five arrays, any of which may be null.
     */
    void onContactsChanged(int p0, long[] p1, int[] p2, String[] p3, String[] p4, byte[] p5) throws RemoteException;

    void onRelationChanged(int p0, int p1) throws RemoteException;

    /**
     * Implementations override the two callbacks; the stub only unpacks the arguments and
     * dispatches.
     */
    abstract class AppContactRelationListenerStub extends Binder implements AppContactRelationListener {
        // there is no default implementation to fall back to when a transaction fails
        public static final int DEFAULT_IMPL;

        static {
            DEFAULT_IMPL = 0;
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            if (code == 1) {
                data.enforceInterface("com.yy.sdk.module.friend.IAppContactRelationListener");
                // The arrays are rebuilt in the written order: long, int, two string arrays, then
                // bytes. A null array written by the proxy arrives as null.
                onContactsChanged(data.readInt(), data.createLongArray(), data.createIntArray(), data.createStringArray(), data.createStringArray(), data.createByteArray());
                return true;
            }
            if (code == 2) {
                data.enforceInterface("com.yy.sdk.module.friend.IAppContactRelationListener");
                onRelationChanged(data.readInt(), data.readInt());
                return true;
            }
            // Codes other than 1 and 2 go to Binder's default handling.
            return super.onTransact(code, data, reply, flags);
        }

        public static class AppContactRelationListenerProxy implements AppContactRelationListener {
            public IBinder remote;

            public AppContactRelationListenerProxy(IBinder iBinder) {
                this.remote = iBinder;
            }

            @Override
            public IBinder asBinder() {
                return this.remote;
            }

            @Override
            public void onRelationChanged(int yyId, int relation) throws RemoteException {
                Parcel _data = Parcel.obtain();
                try {
                    _data.writeInterfaceToken("com.yy.sdk.module.friend.IAppContactRelationListener");
                    _data.writeInt(yyId);
                    _data.writeInt(relation);
                    // Flag 1 sends the call one-way, and the parcel is recycled in finally whether
                    // or not transact throws.
                    if (!this.remote.transact(2, _data, null, 1)) {
                        int defaultImpl = AppContactRelationListenerStub.DEFAULT_IMPL;
                    }
                } finally {
                    _data.recycle();
                }
            }

            @Override
            public void onContactsChanged(int relation, long[] yyIds, int[] relations, String[] nameChecks, String[] upgradeNames, byte[] itemTypes) throws RemoteException {
                Parcel _data = Parcel.obtain();
                try {
                    _data.writeInterfaceToken("com.yy.sdk.module.friend.IAppContactRelationListener");
                    _data.writeInt(relation);
                    // The write order here must match the stub's create calls for code 1.
                    _data.writeLongArray(yyIds);
                    _data.writeIntArray(relations);
                    _data.writeStringArray(nameChecks);
                    _data.writeStringArray(upgradeNames);
                    _data.writeByteArray(itemTypes);
                    if (!this.remote.transact(1, _data, null, 1)) {
                        int defaultImpl = AppContactRelationListenerStub.DEFAULT_IMPL;
                    }
                } finally {
                    _data.recycle();
                }
            }
        }
    }
}
