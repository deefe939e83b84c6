/*
 * Binder callback contract for rank avatar results. Success carries seven values (two ints, four
 * strings, then an int), and failure carries an error code. Its Proxy writes each call into a
 * pooled parcel after the descriptor token and transacts it, with code 1 for success and code 2
 * for errors.
 */
package app.userinfo.aidl;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface GetRankUserAvatarsListener extends IInterface {

    void onRankAvatarError(int i) throws RemoteException;

    void onRankUserAvatarsReceived(int i, int i2, String str, String str2, String str3, String str4, int i3) throws RemoteException;


    public static abstract class Stub extends Binder implements GetRankUserAvatarsListener {

        public static final int DEFAULT_RESULT;

        static {
            DEFAULT_RESULT = 0;
        }

        public static class Proxy implements GetRankUserAvatarsListener {
            public IBinder remote;

            public Proxy(IBinder iBinder) {
                this.remote = iBinder;
            }

            @Override
            public IBinder asBinder() {
                return this.remote;
            }

            @Override
            public void onRankUserAvatarsReceived(int i, int i2, String str, String str2, String str3, String str4, int i3) throws RemoteException {
                Parcel obtain = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken("com.yy.sdk.module.userinfo.IGetRankUserAvatarsListener");
                    obtain.writeInt(i);
                    obtain.writeInt(i2);
                    obtain.writeString(str);
                    obtain.writeString(str2);
                    obtain.writeString(str3);
                    obtain.writeString(str4);
                    obtain.writeInt(i3);
                    // No reply parcel is supplied, so nothing is read back from the remote side.
                    if (!this.remote.transact(1, obtain, null, 1)) {
                        int i4 = Stub.DEFAULT_RESULT;
                    }
                } finally {
                    obtain.recycle();
                }
            }

            @Override
            public void onRankAvatarError(int i) throws RemoteException {
                Parcel obtain = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken("com.yy.sdk.module.userinfo.IGetRankUserAvatarsListener");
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
