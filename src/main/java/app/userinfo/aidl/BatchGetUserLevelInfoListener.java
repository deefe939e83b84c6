/*
 * Binder callback contract for a batch user-level lookup. The success path carries a list of
 * UserLevelInfo and the error path carries an int code. The Proxy sends each call as a transaction
 * under one descriptor token, with code 1 for the list and code 2 for the error, and passes no
 * reply parcel.
 */
package app.userinfo.aidl;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.yy.sdk.protocol.userinfo.UserLevelInfo;

import java.util.List;

public interface BatchGetUserLevelInfoListener extends IInterface {

    void onErrorCode(int i) throws RemoteException;

    void onUserLevelInfosReceived(List<UserLevelInfo> list) throws RemoteException;

    public static abstract class Stub extends Binder implements BatchGetUserLevelInfoListener {

        public static final int DEFAULT_RESULT;

        static {
            DEFAULT_RESULT = 0;
        }

        public static class Proxy implements BatchGetUserLevelInfoListener {
            public IBinder remote;

            public Proxy(IBinder iBinder) {
                this.remote = iBinder;
            }

            @Override
            public IBinder asBinder() {
                return this.remote;
            }

            @Override
            public void onUserLevelInfosReceived(List<UserLevelInfo> list) throws RemoteException {
                Parcel obtain = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken("com.yy.sdk.module.userinfo.IBatchGetUserLevelInfoListener");
                    obtain.writeTypedList(list);
                    if (!this.remote.transact(1, obtain, null, 1)) {
                        int i = Stub.DEFAULT_RESULT;
                    }
                } finally {
                    obtain.recycle();
                }
            }

            @Override
            public void onErrorCode(int i) throws RemoteException {
                Parcel obtain = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken("com.yy.sdk.module.userinfo.IBatchGetUserLevelInfoListener");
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
