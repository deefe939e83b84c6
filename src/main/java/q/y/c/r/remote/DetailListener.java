package q.y.c.r.remote;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Binder callback of an account request that answers with details (a salt or a token): the five
 * result values and a number, or an error code.
 */
public interface DetailListener extends IInterface {

    void onAuthComplete(String token, String cookie1, String cookie2, long expiry, boolean flag, int id) throws RemoteException;

    void onAuthFailed(int errorCode) throws RemoteException;

    abstract class Stub extends Binder implements DetailListener {
        private static final String DESCRIPTOR = "q.y.c.r.remote.DetailListener";
        static final int TRANSACTION_onAuthComplete = IBinder.FIRST_CALL_TRANSACTION;
        static final int TRANSACTION_onAuthFailed = IBinder.FIRST_CALL_TRANSACTION + 1;

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        public static DetailListener asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }
            IInterface local = binder.queryLocalInterface(DESCRIPTOR);
            if (local instanceof DetailListener) {
                return (DetailListener) local;
            }
            return new Proxy(binder);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            switch (code) {
                case TRANSACTION_onAuthComplete:
                    data.enforceInterface(DESCRIPTOR);
                    onAuthComplete(data.readString(), data.readString(), data.readString(), data.readLong(),
                            data.readInt() != 0, data.readInt());
                    reply.writeNoException();
                    return true;
                case TRANSACTION_onAuthFailed:
                    data.enforceInterface(DESCRIPTOR);
                    onAuthFailed(data.readInt());
                    reply.writeNoException();
                    return true;
                case INTERFACE_TRANSACTION:
                    reply.writeString(DESCRIPTOR);
                    return true;
                default:
                    return super.onTransact(code, data, reply, flags);
            }
        }

        private static final class Proxy implements DetailListener {
            private final IBinder remote;

            Proxy(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public IBinder asBinder() {
                return remote;
            }

            @Override
            public void onAuthComplete(String token, String cookie1, String cookie2, long expiry, boolean flag, int id) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeString(token);
                    data.writeString(cookie1);
                    data.writeString(cookie2);
                    data.writeLong(expiry);
                    data.writeInt(flag ? 1 : 0);
                    data.writeInt(id);
                    remote.transact(TRANSACTION_onAuthComplete, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void onAuthFailed(int errorCode) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeInt(errorCode);
                    remote.transact(TRANSACTION_onAuthFailed, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }
        }
    }
}
