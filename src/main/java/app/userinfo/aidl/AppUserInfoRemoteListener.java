/*
 * Binder-based callback interface for uid events: a list of changed uids, a status change for one
 * uid, and removal of one uid. Stub is the receiving side: it registers itself under a descriptor
 * string, and onTransact reads each incoming parcel and calls the matching abstract method. Proxy
 * is the sending side: it writes the descriptor token and the arguments into a pooled parcel and
 * transacts it to the remote binder with codes 1, 2 and 3. asInterface chooses between the two, so
 * a caller in the same process gets the local object and other callers get a Proxy.
 */
package app.userinfo.aidl;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface AppUserInfoRemoteListener extends IInterface {

    void onUidRemoved(int i) throws RemoteException;

    void onUidStatusChanged(int i) throws RemoteException;

    void onUidsChanged(int[] iArr) throws RemoteException;

    public static abstract class Stub extends Binder implements AppUserInfoRemoteListener {

        public static final int DEFAULT_RESULT;

        static {
            DEFAULT_RESULT = 0;
        }

        /**
         * attachInterface ties this object to the descriptor, so queryLocalInterface on it, as
         * asInterface calls, returns this stub for in-process callers.
         */
        public Stub() {
            attachInterface(this, "com.yy.sdk.module.userinfo.IAppUserInfoRemoteListener");
        }

        /**
         * Returns null for a null binder. If the binder lives in this process and implements this
         * interface, it returns that local object. Otherwise it returns a Proxy that marshals
         * every call across processes.
         */
        public static AppUserInfoRemoteListener asInterface(IBinder iBinder) {
            if (iBinder == null) {
                return null;
            }
            IInterface queryLocalInterface = iBinder.queryLocalInterface("com.yy.sdk.module.userinfo.IAppUserInfoRemoteListener");
            if (queryLocalInterface == null || !(queryLocalInterface instanceof AppUserInfoRemoteListener)) {
                return new Proxy(iBinder);
            }
            return (AppUserInfoRemoteListener) queryLocalInterface;
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        public boolean onTransact(int i, Parcel parcel, Parcel parcel2, int i2) throws RemoteException {
            // Code 1 goes to onUidsChanged, 2 to onUidStatusChanged and 3 to onUidRemoved.
            // enforceInterface checks the token that the Proxy writes first, so it must run before
            // any argument is read.
            if (i == 1) {
                parcel.enforceInterface("com.yy.sdk.module.userinfo.IAppUserInfoRemoteListener");
                onUidsChanged(parcel.createIntArray());
                return true;
            } else if (i == 2) {
                parcel.enforceInterface("com.yy.sdk.module.userinfo.IAppUserInfoRemoteListener");
                onUidStatusChanged(parcel.readInt());
                return true;
            } else if (i == 3) {
                parcel.enforceInterface("com.yy.sdk.module.userinfo.IAppUserInfoRemoteListener");
                onUidRemoved(parcel.readInt());
                return true;
            } else if (i != 1598968902) {
                return super.onTransact(i, parcel, parcel2, i2);
            } else {
                parcel2.writeString("com.yy.sdk.module.userinfo.IAppUserInfoRemoteListener");
                return true;
            }
        }

        public static class Proxy implements AppUserInfoRemoteListener {
            public IBinder remote;

            public Proxy(IBinder iBinder) {
                this.remote = iBinder;
            }

            @Override
            public IBinder asBinder() {
                return this.remote;
            }

            @Override
            public void onUidsChanged(int[] iArr) throws RemoteException {
                // The parcel is taken from the pool and recycled in finally, so it is returned
                // even if transact throws. No reply parcel is passed, so nothing is read back.
                Parcel obtain = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken("com.yy.sdk.module.userinfo.IAppUserInfoRemoteListener");
                    obtain.writeIntArray(iArr);
                    if (!this.remote.transact(1, obtain, null, 1)) {
                        int i = Stub.DEFAULT_RESULT;
                    }
                } finally {
                    obtain.recycle();
                }
            }

            @Override
            public void onUidStatusChanged(int i) throws RemoteException {
                Parcel obtain = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken("com.yy.sdk.module.userinfo.IAppUserInfoRemoteListener");
                    obtain.writeInt(i);
                    if (!this.remote.transact(2, obtain, null, 1)) {
                        int i2 = Stub.DEFAULT_RESULT;
                    }
                } finally {
                    obtain.recycle();
                }
            }

            @Override
            public void onUidRemoved(int i) throws RemoteException {
                Parcel obtain = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken("com.yy.sdk.module.userinfo.IAppUserInfoRemoteListener");
                    obtain.writeInt(i);
                    if (!this.remote.transact(3, obtain, null, 1)) {
                        int i2 = Stub.DEFAULT_RESULT;
                    }
                } finally {
                    obtain.recycle();
                }
            }
        }
    }
}
