/*
 * Defines the callback channel through which theme work reports back: final result, map of
 * results, progress, status and text messages. ThemeResultProxy sends each callback as a blocking
 * transaction and rethrows any exception the receiving side reported. ThemeResultStub.onTransact
 * unpacks the Parcel, runs the callback on this object cast to ThemeCallbackRelay, and writes a
 * no-exception header into reply. asInterface decides which end a caller gets for a given IBinder.
 * Both ends share DESCRIPTOR, the transaction codes and a fixed field order for each method.
 */
package app.theme2;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.yy.sdk.module.theme.ThemeStatus;

import java.util.HashMap;
import java.util.Map;

import app.callbacks.ThemeCallbackRelay;

public interface IThemeResult extends IInterface {
    /**
     * The int sent first is read by the stub into a variable named gid; only its position on the
     * wire matters.
     */
    void onMessage(int version, String message) throws RemoteException;

    void onMapResult(Map result) throws RemoteException;

    void onProgress(int gid, int progress, long total) throws RemoteException;

    void onResult(int gid, long version, int errCode, int pullOn) throws RemoteException;

    /**
     * Here version goes on the wire as an int, unlike the long version of onResult, so sender and
     * receiver must agree method by method.
     */
    void onStatus(int gid, int version, long state, int errCode, ThemeStatus status) throws RemoteException;

    abstract class ThemeResultStub extends Binder implements IThemeResult {
        /**
         * Token checked by enforceInterface on each request, and also the key under which
         * attachInterface registers local stubs for asInterface to find.
         */
        private static final String DESCRIPTOR = "com.yy.sdk.module.theme.IThemeResult";
        /**
         * Method codes shared by the proxy's transact calls and the stub's switch, which repeats
         * them as the literals 1 to 5.
         */
        static final int TRANSACTION_onMapResult = 2;
        static final int TRANSACTION_onMessage = 5;
        static final int TRANSACTION_onProgress = 3;
        static final int TRANSACTION_onResult = 1;
        static final int TRANSACTION_onStatus = 4;
        public static final int defaultFlags = 0;

        public ThemeResultStub() {
            attachInterface(this, DESCRIPTOR);
        }

        /**
         * Turns a received IBinder into an IThemeResult. null gives null. A binder whose local
         * interface for DESCRIPTOR is an IThemeResult is returned as that object, so same-process
         * calls skip marshalling. Any other binder, such as one from another process, is wrapped
         * in a ThemeResultProxy.
         */
        public static IThemeResult asInterface(IBinder iBinder) {
            if (iBinder == null) {
                return null;
            }
            IInterface iface = iBinder.queryLocalInterface(DESCRIPTOR);
            return (iface == null || !(iface instanceof IThemeResult)) ? new ThemeResultProxy(iBinder) : (IThemeResult) iface;
        }

        public IBinder asBinder() {
            return this;
        }

        /**
         * Unlike IThemeManager's stub, each case ends with reply.writeNoException. The proxy waits
         * for this reply and calls readException on it, so this header is what signals success to
         * the sender.
         */
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            boolean bFlag;
            switch (code) {
                case 1: {
                    data.enforceInterface(DESCRIPTOR);
                    int gid = data.readInt();
                    // Wire order for onResult is int gid, long version, int errCode, int pullOn,
                    // matching ThemeResultProxy.onResult.
                    long version = data.readLong();
                    int errCode = data.readInt();
                    int pullOn = data.readInt();
                    ((ThemeCallbackRelay) this).onResult(gid, version, errCode, pullOn);
                    reply.writeNoException();
                    bFlag = true;
                    break;
                }
                case 2: {
                    data.enforceInterface(DESCRIPTOR);
                    // Keys and values are rebuilt with this class's loader so values of
                    // app-defined classes can be recreated.
                    HashMap result = data.readHashMap(getClass().getClassLoader());
                    ((ThemeCallbackRelay) this).onMapResult(result);
                    reply.writeNoException();
                    bFlag = true;
                    break;
                }
                case 3: {
                    data.enforceInterface(DESCRIPTOR);
                    int gid = data.readInt();
                    int progress = data.readInt();
                    long total = data.readLong();
                    ((ThemeCallbackRelay) this).onProgress(gid, progress, total);
                    reply.writeNoException();
                    bFlag = true;
                    break;
                }
                case 4: {
                    data.enforceInterface(DESCRIPTOR);
                    int gid = data.readInt();
                    int version = data.readInt();
                    long state = data.readLong();
                    int errCode = data.readInt();
                    ThemeStatus status;
                    // 0 means the sender had no ThemeStatus; any other value means the status
                    // object's fields follow and are read by ThemeStatus.CREATOR.
                    if (data.readInt() != 0) {
                        status = (ThemeStatus) ThemeStatus.CREATOR.createFromParcel(data);
                    } else {
                        status = null;
                    }
                    ((ThemeCallbackRelay) this).onStatus(gid, version, state, errCode, status);
                    reply.writeNoException();
                    bFlag = true;
                    break;
                }
                case 5: {
                    data.enforceInterface(DESCRIPTOR);
                    int gid = data.readInt();
                    String msg = data.readString();
                    ((ThemeCallbackRelay) this).onMessage(gid, msg);
                    reply.writeNoException();
                    bFlag = true;
                    break;
                }
                // Answers IBinder.INTERFACE_TRANSACTION by writing DESCRIPTOR into reply.
                case 1598968902:
                    reply.writeString(DESCRIPTOR);
                    bFlag = true;
                    break;
                default:
                    bFlag = super.onTransact(code, data, reply, flags);
                    break;
            }
            return bFlag;
        }

        /**
         * Sending end used when the callback lives in another process; each method blocks until
         * the receiver has run the callback.
         */
        public static class ThemeResultProxy implements IThemeResult {
            public IBinder remote;

            public ThemeResultProxy(IBinder iBinder) {
                remote = iBinder;
            }

            public IBinder asBinder() {
                return remote;
            }

            public void onResult(int gid, long version, int errCode, int pullOn) throws RemoteException {
                Parcel data = Parcel.obtain();
                // A second Parcel is needed for the reply because these callbacks are two-way
                // calls sent with flag 0.
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeInt(gid);
                    data.writeLong(version);
                    data.writeInt(errCode);
                    data.writeInt(pullOn);
                    // Flag 0 makes transact wait for onTransact to finish in the receiving
                    // process.
                    boolean status = remote.transact(ThemeResultStub.TRANSACTION_onResult, data, reply, 0);
                    if (!status) {
                        int flags = ThemeResultStub.defaultFlags;
                    }
                    // Rethrows an exception the receiver wrote into reply; after writeNoException
                    // it returns normally.
                    reply.readException();
                } finally {
                    // Both Parcels are recycled in finally, so each returns to the pool even when
                    // transact or readException throws.
                    reply.recycle();
                    data.recycle();
                }
            }

            public void onMapResult(Map result) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    // writeMap throws RuntimeException for a key or value Parcel cannot write,
                    // before any transaction is made.
                    data.writeMap(result);
                    boolean status = remote.transact(ThemeResultStub.TRANSACTION_onMapResult, data, reply, 0);
                    if (!status) {
                        int flags = ThemeResultStub.defaultFlags;
                    }
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            public void onProgress(int gid, int progress, long total) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeInt(gid);
                    data.writeInt(progress);
                    data.writeLong(total);
                    boolean status = remote.transact(ThemeResultStub.TRANSACTION_onProgress, data, reply, 0);
                    if (!status) {
                        int flags = ThemeResultStub.defaultFlags;
                    }
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            public void onStatus(int gid, int version, long state, int errCode, ThemeStatus status) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeInt(gid);
                    data.writeInt(version);
                    data.writeLong(state);
                    data.writeInt(errCode);
                    // Presence marker for the optional status: 1 followed by the object's fields,
                    // or 0 alone when status is null, matching the check in the stub's case 4.
                    if (status != null) {
                        data.writeInt(1);
                        status.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }
                    boolean status0 = remote.transact(ThemeResultStub.TRANSACTION_onStatus, data, reply, 0);
                    if (!status0) {
                        int flags = ThemeResultStub.defaultFlags;
                    }
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            public void onMessage(int version, String message) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeInt(version);
                    // A null message is written as a null string, and the stub's readString
                    // returns null for it.
                    data.writeString(message);
                    boolean status = remote.transact(ThemeResultStub.TRANSACTION_onMessage, data, reply, 0);
                    if (!status) {
                        int flags = ThemeResultStub.defaultFlags;
                    }
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }
        }
    }
}
