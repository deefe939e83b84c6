package app.core.sdk.module.prop;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.yy.sdk.module.prop.SnatchInfo;

import java.util.List;

/**
 * Answer to PropManager2.snatchCandyGift: the order and room echoed by the server with what was
 * snatched, or an error code (13 for a timeout).
 */
public interface GroupService extends IInterface {
    void onSnatchSuccess(int orderId, long roomId, List<SnatchInfo> snatchInfo) throws RemoteException;

    void onError(int errorCode) throws RemoteException;

    /** Receiving side: unpacks each one-way call and runs the matching callback. */
    abstract class Stub extends Binder implements GroupService {
        static final String DESCRIPTOR = "com.yy.sdk.module.prop.ISnatchCandyGiftListener";
        static final int TRANSACTION_onSnatchSuccess = 1;
        static final int TRANSACTION_onError = 2;

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        /** The local object in the same process, otherwise a proxy; null for a null binder. */
        public static GroupService asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }
            IInterface local = binder.queryLocalInterface(DESCRIPTOR);
            return local instanceof GroupService ? (GroupService) local : new Proxy(binder);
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
            if (code != TRANSACTION_onSnatchSuccess && code != TRANSACTION_onError) {
                return super.onTransact(code, data, reply, flags);
            }
            data.enforceInterface(DESCRIPTOR);
            if (code == TRANSACTION_onSnatchSuccess) {
                int orderId = data.readInt();
                long roomId = data.readLong();
                List<SnatchInfo> snatchInfo = data.createTypedArrayList(SnatchInfo.CREATOR);
                onSnatchSuccess(orderId, roomId, snatchInfo);
            } else {
                int errorCode = data.readInt();
                onError(errorCode);
            }
            return true;
        }

        /** Sending side: writes the token and the arguments in declaration order. */
        public static class Proxy implements GroupService {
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
            public void onSnatchSuccess(int orderId, long roomId, List<SnatchInfo> snatchInfo) throws RemoteException {
                Parcel data = start();
                data.writeInt(orderId);
                data.writeLong(roomId);
                data.writeTypedList(snatchInfo);
                send(TRANSACTION_onSnatchSuccess, data);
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
