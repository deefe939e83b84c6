/*
 * Binder callback contract for user-info events. It covers bulk updates as a uid array plus an
 * AppUserInfoMap array, one user's extra info (which may be null), and removal of one uid. Stub
 * registers under its descriptor, and onTransact decodes codes 1, 2 and 3 into the matching
 * methods; Proxy encodes the same calls for a remote binder. asInterface returns the local stub
 * for in-process callers and a Proxy otherwise. AppUserInfoNotifier calls this interface for
 * updates and removals.
 */
package app.userinfo.aidl;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.yy.sdk.module.userinfo.UserExtraInfo;
import com.yy.sdk.protocol.userinfo.AppUserInfoMap;

public interface UserListCallback extends IInterface {

    void onUserExtraInfoUpdated(int i, UserExtraInfo userExtraInfo) throws RemoteException;

    void onUserInfoRemoved(int i) throws RemoteException;

    void onUserInfosUpdated(int[] iArr, AppUserInfoMap[] appUserInfoMapArr) throws RemoteException;

    public static abstract class Stub extends Binder implements UserListCallback {

        public static final int DEFAULT_RESULT;

        static {
            DEFAULT_RESULT = 0;
        }

        /**
         * Attaching under the descriptor makes queryLocalInterface in asInterface return this stub
         * for in-process callers.
         */
        public Stub() {
            attachInterface(this, "com.yy.sdk.module.userinfo.IAppUserInfoListener");
        }

        /**
         * A null binder gives null. A matching local object is used as it is; otherwise calls go
         * through a new Proxy.
         */
        public static UserListCallback asInterface(IBinder iBinder) {
            if (iBinder == null) {
                return null;
            }
            IInterface queryLocalInterface = iBinder.queryLocalInterface("com.yy.sdk.module.userinfo.IAppUserInfoListener");
            if (queryLocalInterface == null || !(queryLocalInterface instanceof UserListCallback)) {
                return new Proxy(iBinder);
            }
            return (UserListCallback) queryLocalInterface;
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        public boolean onTransact(int i, Parcel parcel, Parcel parcel2, int i2) throws RemoteException {
            if (i == 1) {
                parcel.enforceInterface("com.yy.sdk.module.userinfo.IAppUserInfoListener");
                // The payload is read and dispatched to onUserInfosUpdated.
                int[] createIntArray = parcel.createIntArray();
                // The uid array must be read before the typed array, because the Proxy writes them
                // in that order. The maps are rebuilt with AppUserInfoMap.CREATOR.
                onUserInfosUpdated(createIntArray, (AppUserInfoMap[]) parcel.createTypedArray(AppUserInfoMap.CREATOR));
                return true;
            } else if (i == 2) {
                parcel.enforceInterface("com.yy.sdk.module.userinfo.IAppUserInfoListener");
                int readInt = parcel.readInt();
                // A leading int acts as a presence flag: nonzero means a UserExtraInfo follows and
                // is built with its CREATOR, and zero means null. The uid is read first so that it
                // is not taken for the flag.
                onUserExtraInfoUpdated(readInt, parcel.readInt() != 0 ? UserExtraInfo.CREATOR.createFromParcel(parcel) : null);
                return true;
            } else if (i == 3) {
                parcel.enforceInterface("com.yy.sdk.module.userinfo.IAppUserInfoListener");
                onUserInfoRemoved(parcel.readInt());
                return true;
            } else if (i != 1598968902) {
                return super.onTransact(i, parcel, parcel2, i2);
            } else {
                parcel2.writeString("com.yy.sdk.module.userinfo.IAppUserInfoListener");
                return true;
            }
        }

        public static class Proxy implements UserListCallback {
            public IBinder remote;

            public Proxy(IBinder iBinder) {
                this.remote = iBinder;
            }

            @Override
            public IBinder asBinder() {
                return this.remote;
            }

            @Override
            public void onUserInfosUpdated(int[] iArr, AppUserInfoMap[] appUserInfoMapArr) throws RemoteException {
                Parcel obtain = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken("com.yy.sdk.module.userinfo.IAppUserInfoListener");
                    obtain.writeIntArray(iArr);
                    // writeTypedArray with flags 0 writes each element through its own
                    // writeToParcel, and the Stub reads the elements back with
                    // AppUserInfoMap.CREATOR.
                    obtain.writeTypedArray(appUserInfoMapArr, 0);
                    if (!this.remote.transact(1, obtain, null, 1)) {
                        int i = Stub.DEFAULT_RESULT;
                    }
                } finally {
                    obtain.recycle();
                }
            }

            @Override
            public void onUserExtraInfoUpdated(int i, UserExtraInfo userExtraInfo) throws RemoteException {
                Parcel obtain = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken("com.yy.sdk.module.userinfo.IAppUserInfoListener");
                    obtain.writeInt(i);
                    // Null extra info is sent as a 0 flag with no body, and non-null extra info as
                    // 1 followed by the object, which matches the flag check in onTransact. For
                    // example, uid 7 with null info writes just 7 and then 0 after the token.
                    if (userExtraInfo != null) {
                        obtain.writeInt(1);
                        userExtraInfo.writeToParcel(obtain, 0);
                    } else {
                        obtain.writeInt(0);
                    }
                    if (!this.remote.transact(2, obtain, null, 1)) {
                        int i2 = Stub.DEFAULT_RESULT;
                    }
                } finally {
                    obtain.recycle();
                }
            }

            @Override
            public void onUserInfoRemoved(int i) throws RemoteException {
                Parcel obtain = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken("com.yy.sdk.module.userinfo.IAppUserInfoListener");
                    obtain.writeInt(i);
                    // Removal sends one uid under code 3; the parcel is recycled in finally even
                    // when transact throws.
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
