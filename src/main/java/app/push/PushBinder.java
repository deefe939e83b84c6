/*
 * Binder IPC contract for a push service that answers connection queries, keeps connection-state
 * listeners, and accepts app binding and push-token registration, whose outcomes come back through
 * an IntCallback. Stub receives transactions and turns each code into a call on its abstract
 * methods. Stub.Proxy2 packs the same arguments into a Parcel in the same order and transacts on a
 * remote binder. Listener and callback arguments cross as binders and are rebuilt on the receiving
 * side through the asInterface of their own interfaces, so calls on them travel back to the
 * process that supplied them.
 */
package app.push;

import android.os.Binder;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;
import android.os.IInterface;

public interface PushBinder extends IInterface {
    void addConnStatListener(LinkdConnStatListener arg1) throws RemoteException;

    void bindApp(int arg1, IntCallback arg2) throws RemoteException;

    int getConnectType() throws RemoteException;

    int getNetworkStatus() throws RemoteException;

    boolean isConnected() throws RemoteException;

    void registerPush(int arg1, String arg2, int arg3, String arg4, IntCallback arg5)
            throws RemoteException;

    void removeConnStatListener(LinkdConnStatListener arg1) throws RemoteException;

    /**
     * Concrete subclasses implement all seven methods; each method's code (1 isConnected, 2
     * getConnectType, 3 getNetworkStatus, 4 add listener, 5 remove listener, 6 registerPush, 7
     * bindApp) must match between Proxy2 and onTransact.
     */
    abstract class Stub extends Binder implements PushBinder {
        public static class Proxy2 implements PushBinder {
            public IBinder remote;

            public Proxy2(IBinder iBinder) {
                super();
                this.remote = iBinder;
            }

            public IBinder asBinder() {
                return this.remote;
            }

            /**
             * Code 3 carries no arguments; the reply holds the exception status first and the int
             * after it, which is why readException must come before readInt.
             */
            public int getNetworkStatus() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken("sg.bigo.sdk.push.IPushBinder");
                    this.remote.transact(3, _data, _reply, 0);
                    _reply.readException();
                    int _result = _reply.readInt();
                    return _result;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            public void addConnStatListener(LinkdConnStatListener listener)
                    throws RemoteException {
                IBinder iBinder = null;
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken("sg.bigo.sdk.push.IPushBinder");
                    // A null listener is sent as a null binder, which asInterface on the receiving
                    // side turns back into null.
                    if (listener != null) {
                        iBinder = listener.asBinder();
                    }
                    // writeStrongBinder passes the listener's own binder, so the service can call
                    // back into the process that owns the listener.
                    _data.writeStrongBinder(iBinder);
                    this.remote.transact(4, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            public void removeConnStatListener(LinkdConnStatListener listener)
                    throws RemoteException {
                IBinder iBinder = null;
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken("sg.bigo.sdk.push.IPushBinder");
                    if (listener != null) {
                        iBinder = listener.asBinder();
                    }
                    _data.writeStrongBinder(iBinder);
                    this.remote.transact(5, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            /**
             * Arguments are written as int, string, int, string, binder, and case 6 of onTransact
             * reads them back in exactly this order, so reordering either side corrupts the call.
             * Any outcome is reported through cb, because the method returns nothing.
             */
            public void registerPush(int type, String token, int notifySwitch, String iconUrl,
                    IntCallback cb) throws RemoteException {
                IBinder iBinder = null;
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken("sg.bigo.sdk.push.IPushBinder");
                    _data.writeInt(type);
                    _data.writeString(token);
                    _data.writeInt(notifySwitch);
                    _data.writeString(iconUrl);
                    if (cb != null) {
                        iBinder = cb.asBinder();
                    }
                    _data.writeStrongBinder(iBinder);
                    this.remote.transact(6, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            public int getConnectType() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken("sg.bigo.sdk.push.IPushBinder");
                    this.remote.transact(2, _data, _reply, 0);
                    _reply.readException();
                    int _result = _reply.readInt();
                    return _result;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            /**
             * The boolean travels as an int: the stub writes 1 for true and 0 for false, and any
             * non-zero value reads back as true.
             */
            public boolean isConnected() throws RemoteException {
                boolean _result = false;
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken("sg.bigo.sdk.push.IPushBinder");
                    this.remote.transact(1, _data, _reply, 0);
                    _reply.readException();
                    if (_reply.readInt() != 0) {
                        _result = true;
                    }
                    return _result;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            /**
             * Written as int then binder, matching the read order in case 7.
             */
            public void bindApp(int appId, IntCallback cb) throws RemoteException {
                IBinder iBinder = null;
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken("sg.bigo.sdk.push.IPushBinder");
                    _data.writeInt(appId);
                    if (cb != null) {
                        iBinder = cb.asBinder();
                    }
                    _data.writeStrongBinder(iBinder);
                    this.remote.transact(7, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }
        }

        public Stub() {
            super();
            // Attaching the descriptor lets queryLocalInterface on this binder return this object
            // itself when caller and service share a process.
            this.attachInterface(this, "sg.bigo.sdk.push.IPushBinder");
        }

        public boolean onTransact(int code, Parcel data, Parcel reply, int flags)
                throws RemoteException {
            boolean _result = true;
            switch (code) {
                case 1: {
                    // Every case except the descriptor query first checks the descriptor token,
                    // which throws SecurityException if the caller wrote a different one.
                    data.enforceInterface("sg.bigo.sdk.push.IPushBinder");
                    boolean result = this.isConnected();
                    reply.writeNoException();
                    // The boolean is written as 1 or 0 after the no-exception marker, mirroring
                    // the read in Proxy2.isConnected.
                    reply.writeInt(result ? 1 : 0);
                    break;
                }
                case 2: {
                    data.enforceInterface("sg.bigo.sdk.push.IPushBinder");
                    int result = this.getConnectType();
                    reply.writeNoException();
                    reply.writeInt(result);
                    break;
                }
                case 3: {
                    data.enforceInterface("sg.bigo.sdk.push.IPushBinder");
                    int result = this.getNetworkStatus();
                    reply.writeNoException();
                    reply.writeInt(result);
                    break;
                }
                case 4: {
                    data.enforceInterface("sg.bigo.sdk.push.IPushBinder");
                    // The binder read here is wrapped by LinkdConnStatListener's asInterface,
                    // giving a proxy for a remote listener, the object itself for a local one, or
                    // null for a null binder.
                    this.addConnStatListener(
                            LinkdConnStatListener.BaseLinkdListener.asInterface(
                                    data.readStrongBinder()));
                    reply.writeNoException();
                    break;
                }
                case 5: {
                    data.enforceInterface("sg.bigo.sdk.push.IPushBinder");
                    this.removeConnStatListener(
                            LinkdConnStatListener.BaseLinkdListener.asInterface(
                                    data.readStrongBinder()));
                    reply.writeNoException();
                    break;
                }
                case 6: {
                    data.enforceInterface("sg.bigo.sdk.push.IPushBinder");
                    // Java evaluates arguments left to right, so the reads happen in the order the
                    // proxy wrote them: int, string, int, string, binder.
                    this.registerPush(data.readInt(), data.readString(),
                            data.readInt(), data.readString(),
                            IntCallback.ResultCallback.asInterface(
                                    data.readStrongBinder()));
                    reply.writeNoException();
                    break;
                }
                case 7: {
                    data.enforceInterface("sg.bigo.sdk.push.IPushBinder");
                    this.bindApp(data.readInt(),
                            IntCallback.ResultCallback.asInterface(
                                    data.readStrongBinder()));
                    reply.writeNoException();
                    break;
                }
                // Answers the descriptor query by writing the descriptor string back.
                case 1598968902: {
                    reply.writeString("sg.bigo.sdk.push.IPushBinder");
                    break;
                }
                default: {
                    // Codes outside 1 to 7 and the descriptor query go to Binder's default
                    // handling.
                    _result = super.onTransact(code, data, reply, flags);
                    break;
                }
            }
            return _result;
        }

        public IBinder asBinder() {
            return this;
        }
    }

}
