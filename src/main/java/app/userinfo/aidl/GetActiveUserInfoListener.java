/*
 * Binder callback contract for an active-user lookup: a list of UserExtraInfo on success, or an
 * int error code. Its Proxy marshals each call into a parcel headed by a descriptor token and
 * transacts it to the remote binder. Code 1 carries the list and code 2 the error, and no reply
 * parcel is passed.
 */
package app.userinfo.aidl;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.yy.sdk.module.userinfo.UserExtraInfo;

import java.util.List;

public interface GetActiveUserInfoListener extends IInterface {

    void onActiveUserError(int i) throws RemoteException;

    void onActiveUserInfosReceived(List<UserExtraInfo> list) throws RemoteException;

    public static abstract class Stub extends Binder implements GetActiveUserInfoListener {

        public static final int DEFAULT_RESULT;

        static {
            DEFAULT_RESULT = 0;
        }

        public static class Proxy implements GetActiveUserInfoListener {
            public IBinder remote;

            public Proxy(IBinder iBinder) {
                this.remote = iBinder;
            }

            @Override
            public IBinder asBinder() {
                return this.remote;
            }

            @Override
            public void onActiveUserInfosReceived(List<UserExtraInfo> list) throws RemoteException {
                Parcel obtain = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken("com.yy.sdk.module.userinfo.IGetActiveUserInfoListener");
                    obtain.writeTypedList(list);
                    if (!this.remote.transact(1, obtain, null, 1)) {
                        int i = Stub.DEFAULT_RESULT;
                    }
                } finally {
                    obtain.recycle();
                }
            }

            @Override
            public void onActiveUserError(int i) throws RemoteException {
                Parcel obtain = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken("com.yy.sdk.module.userinfo.IGetActiveUserInfoListener");
                    obtain.writeInt(i);
                    if (!this.remote.transact(2, obtain, null, 1)) {
                        int i2 = Stub.DEFAULT_RESULT;
                    }
                } finally {
                    obtain.recycle();
                }
            }
        }
    }
}
