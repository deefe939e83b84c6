package q.y.c.r.remote;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import app.notification2.BundleResultListener;
import app.notification2.BytesResultListener;
import app.notification2.IServerConfigResultListener;

/**
 * Binder interface of the account requests the network service runs for the app (auth and pin
 * codes, login salts, phone lookups); each answers true once the request is sent and reports
 * through its listener.
 */
public interface LbsService extends IInterface {
    boolean requestAuthCode(String phoneNo, int callbackCode, BundleResultListener listener) throws RemoteException;

    boolean loginWithPassword(String password, boolean rememberMe, DetailListener listener) throws RemoteException;

    boolean requestPinByPhone(long phoneNo, int callbackCode, BundleResultListener listener) throws RemoteException;

    boolean requestSaltByUid(int uid, boolean rememberMe, DetailListener listener) throws RemoteException;

    boolean requestShowTel(String phoneNo, int callbackCode, BytesResultListener listener) throws RemoteException;

    boolean isConnecting() throws RemoteException;

    boolean getAccountUserInfo(String phoneNo, int callbackCode, IServerConfigResultListener listener) throws RemoteException;

    boolean requestPinCode(long phoneNo, int callbackCode, BytesResultListener listener) throws RemoteException;
    abstract class Stub extends Binder implements LbsService {
        private static final String DESCRIPTOR = "q.y.c.r.remote.LbsService";

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        public static LbsService asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }
            IInterface local = binder.queryLocalInterface(DESCRIPTOR);
            if (local instanceof LbsService) {
                return (LbsService) local;
            }
            return new Proxy(binder);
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
            boolean result;
            switch (code) {
                case IBinder.FIRST_CALL_TRANSACTION + 0:
                    data.enforceInterface(DESCRIPTOR);
                    result = requestAuthCode(data.readString(), data.readInt(), BundleResultListener.Stub.asInterface(data.readStrongBinder()));
                    break;
                case IBinder.FIRST_CALL_TRANSACTION + 1:
                    data.enforceInterface(DESCRIPTOR);
                    result = loginWithPassword(data.readString(), data.readInt() != 0, DetailListener.Stub.asInterface(data.readStrongBinder()));
                    break;
                case IBinder.FIRST_CALL_TRANSACTION + 2:
                    data.enforceInterface(DESCRIPTOR);
                    result = requestPinByPhone(data.readLong(), data.readInt(), BundleResultListener.Stub.asInterface(data.readStrongBinder()));
                    break;
                case IBinder.FIRST_CALL_TRANSACTION + 3:
                    data.enforceInterface(DESCRIPTOR);
                    result = requestSaltByUid(data.readInt(), data.readInt() != 0, DetailListener.Stub.asInterface(data.readStrongBinder()));
                    break;
                case IBinder.FIRST_CALL_TRANSACTION + 4:
                    data.enforceInterface(DESCRIPTOR);
                    result = requestShowTel(data.readString(), data.readInt(), BytesResultListener.Stub.asInterface(data.readStrongBinder()));
                    break;
                case IBinder.FIRST_CALL_TRANSACTION + 5:
                    data.enforceInterface(DESCRIPTOR);
                    result = isConnecting();
                    break;
                case IBinder.FIRST_CALL_TRANSACTION + 6:
                    data.enforceInterface(DESCRIPTOR);
                    result = getAccountUserInfo(data.readString(), data.readInt(), IServerConfigResultListener.ServerConfigResultListenerStub.asInterface(data.readStrongBinder()));
                    break;
                case IBinder.FIRST_CALL_TRANSACTION + 7:
                    data.enforceInterface(DESCRIPTOR);
                    result = requestPinCode(data.readLong(), data.readInt(), BytesResultListener.Stub.asInterface(data.readStrongBinder()));
                    break;
                default:
                    return super.onTransact(code, data, reply, flags);
            }
            reply.writeNoException();
            reply.writeInt(result ? 1 : 0);
            return true;
        }

        private static final class Proxy implements LbsService {
            private final IBinder remote;

            Proxy(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public IBinder asBinder() {
                return remote;
            }

            /** Sends the written call and reads back the boolean answer. */
            private boolean call(int code, Parcel data) throws RemoteException {
                Parcel reply = Parcel.obtain();
                try {
                    remote.transact(code, data, reply, 0);
                    reply.readException();
                    return reply.readInt() != 0;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public boolean requestAuthCode(String phoneNo, int callbackCode, BundleResultListener listener) throws RemoteException {
                Parcel data = Parcel.obtain();
                data.writeInterfaceToken(DESCRIPTOR);
                data.writeString(phoneNo);
                data.writeInt(callbackCode);
                data.writeStrongBinder(listener != null ? listener.asBinder() : null);
                return call(IBinder.FIRST_CALL_TRANSACTION + 0, data);
            }

            @Override
            public boolean loginWithPassword(String password, boolean rememberMe, DetailListener listener) throws RemoteException {
                Parcel data = Parcel.obtain();
                data.writeInterfaceToken(DESCRIPTOR);
                data.writeString(password);
                data.writeInt(rememberMe ? 1 : 0);
                data.writeStrongBinder(listener != null ? listener.asBinder() : null);
                return call(IBinder.FIRST_CALL_TRANSACTION + 1, data);
            }

            @Override
            public boolean requestPinByPhone(long phoneNo, int callbackCode, BundleResultListener listener) throws RemoteException {
                Parcel data = Parcel.obtain();
                data.writeInterfaceToken(DESCRIPTOR);
                data.writeLong(phoneNo);
                data.writeInt(callbackCode);
                data.writeStrongBinder(listener != null ? listener.asBinder() : null);
                return call(IBinder.FIRST_CALL_TRANSACTION + 2, data);
            }

            @Override
            public boolean requestSaltByUid(int uid, boolean rememberMe, DetailListener listener) throws RemoteException {
                Parcel data = Parcel.obtain();
                data.writeInterfaceToken(DESCRIPTOR);
                data.writeInt(uid);
                data.writeInt(rememberMe ? 1 : 0);
                data.writeStrongBinder(listener != null ? listener.asBinder() : null);
                return call(IBinder.FIRST_CALL_TRANSACTION + 3, data);
            }

            @Override
            public boolean requestShowTel(String phoneNo, int callbackCode, BytesResultListener listener) throws RemoteException {
                Parcel data = Parcel.obtain();
                data.writeInterfaceToken(DESCRIPTOR);
                data.writeString(phoneNo);
                data.writeInt(callbackCode);
                data.writeStrongBinder(listener != null ? listener.asBinder() : null);
                return call(IBinder.FIRST_CALL_TRANSACTION + 4, data);
            }

            @Override
            public boolean isConnecting() throws RemoteException {
                Parcel data = Parcel.obtain();
                data.writeInterfaceToken(DESCRIPTOR);
                return call(IBinder.FIRST_CALL_TRANSACTION + 5, data);
            }

            @Override
            public boolean getAccountUserInfo(String phoneNo, int callbackCode, IServerConfigResultListener listener) throws RemoteException {
                Parcel data = Parcel.obtain();
                data.writeInterfaceToken(DESCRIPTOR);
                data.writeString(phoneNo);
                data.writeInt(callbackCode);
                data.writeStrongBinder(listener != null ? listener.asBinder() : null);
                return call(IBinder.FIRST_CALL_TRANSACTION + 6, data);
            }

            @Override
            public boolean requestPinCode(long phoneNo, int callbackCode, BytesResultListener listener) throws RemoteException {
                Parcel data = Parcel.obtain();
                data.writeInterfaceToken(DESCRIPTOR);
                data.writeLong(phoneNo);
                data.writeInt(callbackCode);
                data.writeStrongBinder(listener != null ? listener.asBinder() : null);
                return call(IBinder.FIRST_CALL_TRANSACTION + 7, data);
            }
        }
    }
}
