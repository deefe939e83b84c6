package app.core.sdk.module.prop;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Answer to PropManager2.sendPropGift: the gift and room of a sent prop, or an error code with the
 * server's message (13 for a timeout).
 */
public interface SendPropGiftListener extends IInterface {
    void onSendSuccess(int giftId, long roomId) throws RemoteException;

    void onError(int errorCode, String message) throws RemoteException;

    /** Receiving side: unpacks each one-way call and runs the matching callback. */
    abstract class Stub extends Binder implements SendPropGiftListener {
        static final String DESCRIPTOR = "com.yy.sdk.module.prop.ISendPropGiftListener";
        static final int TRANSACTION_onSendSuccess = 1;
        static final int TRANSACTION_onError = 2;

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        /** The local object in the same process, otherwise a proxy; null for a null binder. */
        public static SendPropGiftListener asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }
            IInterface local = binder.queryLocalInterface(DESCRIPTOR);
            return local instanceof SendPropGiftListener ? (SendPropGiftListener) local : new Proxy(binder);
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
            if (code != TRANSACTION_onSendSuccess && code != TRANSACTION_onError) {
                return super.onTransact(code, data, reply, flags);
            }
            data.enforceInterface(DESCRIPTOR);
            if (code == TRANSACTION_onSendSuccess) {
                int giftId = data.readInt();
                long roomId = data.readLong();
                onSendSuccess(giftId, roomId);
            } else {
                int errorCode = data.readInt();
                String message = data.readString();
                onError(errorCode, message);
            }
            return true;
        }

        /** Sending side: writes the token and the arguments in declaration order. */
        public static class Proxy implements SendPropGiftListener {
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
            public void onSendSuccess(int giftId, long roomId) throws RemoteException {
                Parcel data = start();
                data.writeInt(giftId);
                data.writeLong(roomId);
                send(TRANSACTION_onSendSuccess, data);
            }

            @Override
            public void onError(int errorCode, String message) throws RemoteException {
                Parcel data = start();
                data.writeInt(errorCode);
                data.writeString(message);
                send(TRANSACTION_onError, data);
            }
        }
    }
}
