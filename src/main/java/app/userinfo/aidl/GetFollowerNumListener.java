/*
 * Binder callback for a follower-count reply that carries a success flag, a count and a message
 * under a single transaction code. Stub decodes the parcel and calls onFollowerNumReceived. Proxy
 * encodes the three values in the same order for the remote side.
 */
package app.userinfo.aidl;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface GetFollowerNumListener extends IInterface {

    void onFollowerNumReceived(boolean success, int followerCount, String message) throws RemoteException;

    public static abstract class Stub extends Binder implements GetFollowerNumListener {

        public static final int DEFAULT_RESULT;

        static {
            DEFAULT_RESULT = 0;
        }

        public Stub() {
            attachInterface(this, "com.yy.sdk.module.userinfo.IGetFollowerNumListener");
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        public boolean onTransact(int i, Parcel parcel, Parcel parcel2, int i2) throws RemoteException {
            // Arguments are read in the order they were written: first the boolean as an int,
            // where any nonzero value means true, then the count, then the message string. Java
            // evaluates call arguments left to right, which keeps this order.
            if (i == 1) {
                parcel.enforceInterface("com.yy.sdk.module.userinfo.IGetFollowerNumListener");
                onFollowerNumReceived(parcel.readInt() != 0, parcel.readInt(), parcel.readString());
                return true;
            } else if (i != 1598968902) {
                return super.onTransact(i, parcel, parcel2, i2);
            } else {
                parcel2.writeString("com.yy.sdk.module.userinfo.IGetFollowerNumListener");
                return true;
            }
        }

        public static class Proxy implements GetFollowerNumListener {
            public IBinder remote;

            public Proxy(IBinder iBinder) {
                this.remote = iBinder;
            }

            @Override
            public IBinder asBinder() {
                return this.remote;
            }

            @Override
            public void onFollowerNumReceived(boolean success, int followerCount, String message) throws RemoteException {
                Parcel obtain = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken("com.yy.sdk.module.userinfo.IGetFollowerNumListener");
                    obtain.writeInt(success ? 1 : 0);
                    obtain.writeInt(followerCount);
                    obtain.writeString(message);
                    if (!this.remote.transact(1, obtain, null, 1)) {
                        int i2 = Stub.DEFAULT_RESULT;
                    }
                } finally {
                    obtain.recycle();
                }
            }
        }
    }
}
