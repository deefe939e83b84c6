package app.core.sdk.module.prop;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Answer to PropManager2.getUserMelviTroInfo: the user's yuanbao (melvitro) balance with the
 * server's information text, or an error code (13 for a timeout).
 */
public interface GetUserYuanBaoInfoListener extends IInterface {
    void onUserMelviTroInfo(int melvitroNum, String information) throws RemoteException;

    void onError(int errorCode) throws RemoteException;

    /** Receiving side: unpacks each one-way call and runs the matching callback. */
    abstract class Stub extends Binder implements GetUserYuanBaoInfoListener {
        static final String DESCRIPTOR = "com.yy.sdk.module.prop.IGetUserYuanBaoInfoListener";
        static final int TRANSACTION_onUserMelviTroInfo = 1;
        static final int TRANSACTION_onError = 2;

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        /** The local object in the same process, otherwise a proxy; null for a null binder. */
        public static GetUserYuanBaoInfoListener asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }
            IInterface local = binder.queryLocalInterface(DESCRIPTOR);
            return local instanceof GetUserYuanBaoInfoListener ? (GetUserYuanBaoInfoListener) local : new Proxy(binder);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            if (code == INTERFACE_TRANSACTION) {
                reply.writeString(DESCRIPTOR);
                return true;
            }
            if (code != TRANSACTION_onUserMelviTroInfo && code != TRANSACTION_onError) {
                return super.onTransact(code, data, reply, flags);
            }
            data.enforceInterface(DESCRIPTOR);
            if (code == TRANSACTION_onUserMelviTroInfo) {
                int melvitroNum = data.readInt();
                String information = data.readString();
                onUserMelviTroInfo(melvitroNum, information);
            } else {
                int errorCode = data.readInt();
                onError(errorCode);
            }
            return true;
        }

        /** Sending side: writes the token and the arguments in declaration order. */
        public static class Proxy implements GetUserYuanBaoInfoListener {
            public final IBinder remote;

            public Proxy(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public IBinder asBinder() {
                return remote;
            }

            private static Parcel start() {
                Parcel data = Parcel.obtain();
                data.writeInterfaceToken(DESCRIPTOR);
                return data;
            }

            private void send(int code, Parcel data) throws RemoteException {
                try {
                    remote.transact(code, data, null, IBinder.FLAG_ONEWAY);
                } finally {
                    data.recycle();
                }
            }

            @Override
            public void onUserMelviTroInfo(int melvitroNum, String information) throws RemoteException {
                Parcel data = start();
                data.writeInt(melvitroNum);
                data.writeString(information);
                send(TRANSACTION_onUserMelviTroInfo, data);
            }

            @Override
            public void onError(int errorCode) throws RemoteException {
                Parcel data = start();
                data.writeInt(errorCode);
                send(TRANSACTION_onError, data);
            }
        }
    }
}
