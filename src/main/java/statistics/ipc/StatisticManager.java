/*
 * Defines a Binder IPC interface for statistics calls. Stub unpacks incoming transactions and
 * Proxy2 packs outgoing calls for a remote binder. Each method has a fixed code: startSession 1,
 * recordPair 2, setState 3, onStart 4, onStop 5, onEvent 6, setStatus 7, setMode 8. Every parcel
 * starts with the interface token, which the Stub checks before reading arguments in the order the
 * proxy wrote them. Only startSession waits for a reply; the others are sent one-way with flag 1
 * and return no result.
 */
package statistics.ipc;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface StatisticManager extends IInterface {
    void setState(int state) throws RemoteException;
    void onStart(int state) throws RemoteException;
    void onStop(int state) throws RemoteException;
    void onEvent(int state) throws RemoteException;
    int startSession(int event, long longValue) throws RemoteException;
    void recordPair(int pair, int value) throws RemoteException;
    void setMode(int mode) throws RemoteException;
    void setStatus(int pair, int value) throws RemoteException;

    public static abstract class Stub extends Binder implements StatisticManager {
        public static final int DEFAULT_FLAGS = 0;
        /**
         * Token written first into every parcel and checked by enforceInterface; both ends must
         * use the same string, or the check throws and the call is refused.
         */
        private static final String DESCRIPTOR = "com.yy.sdk.stat.IStatisticManager";

        public Stub() {
            // Registers this object as the local implementation, so a same-process
            // queryLocalInterface with this descriptor returns it directly.
            attachInterface(this, DESCRIPTOR);
        }

        @Override
        public IBinder asBinder() {
            // The stub is its own binder, so returning it from a service exposes these methods to
            // clients.
            return this;
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            // Codes outside 1 to 8, other than the interface query, fall through to Binder's
            // default handling.
            switch (code) {
                // Answers the framework's descriptor query without checking a token.
                case INTERFACE_TRANSACTION:
                    reply.writeString(DESCRIPTOR);
                    return true;

                case 1:
                    data.enforceInterface(DESCRIPTOR);
                    // Reads the int and then the long, the same order Proxy2.startSession writes
                    // them; swapping them would misread the parcel.
                    int arg0 = data.readInt();
                    long longArg = data.readLong();
                    int result = startSession(arg0, longArg);
                    // writeNoException must come before the result so the proxy's readException
                    // finds the status header first.
                    reply.writeNoException();
                    reply.writeInt(result);
                    return true;

                case 2:
                    data.enforceInterface(DESCRIPTOR);
                    arg0 = data.readInt();
                    int arg1 = data.readInt();
                    // Nothing is written to reply, since the proxy sends this code one-way with no
                    // reply parcel.
                    recordPair(arg0, arg1);
                    return true;

                case 3:
                    data.enforceInterface(DESCRIPTOR);
                    arg0 = data.readInt();
                    setState(arg0);
                    return true;

                case 4:
                    data.enforceInterface(DESCRIPTOR);
                    arg0 = data.readInt();
                    onStart(arg0);
                    return true;

                case 5:
                    data.enforceInterface(DESCRIPTOR);
                    arg0 = data.readInt();
                    onStop(arg0);
                    return true;

                case 6:
                    data.enforceInterface(DESCRIPTOR);
                    arg0 = data.readInt();
                    onEvent(arg0);
                    return true;

                case 7:
                    // Code 7 is setStatus and code 8 is setMode, the reverse of their declaration
                    // order; proxy and stub must keep the same mapping.
                    data.enforceInterface(DESCRIPTOR);
                    arg0 = data.readInt();
                    arg1 = data.readInt();
                    setStatus(arg0, arg1);
                    return true;

                case 8:
                    data.enforceInterface(DESCRIPTOR);
                    arg0 = data.readInt();
                    setMode(arg0);
                    return true;
            }
            return super.onTransact(code, data, reply, flags);
        }

        /**
         * Client side: each call packs its arguments into a pooled Parcel and transacts with the
         * held binder.
         */
        public static class Proxy2 implements StatisticManager {
            public IBinder remote;

            public Proxy2(IBinder remote2) {
                this.remote = remote2;
            }

            @Override
            public void setState(int type) throws RemoteException {
                Parcel _data = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(Stub.DESCRIPTOR);
                    _data.writeInt(type);
                    // Flag 1 makes the call one-way: transact returns once the data is queued and
                    // the remote method runs later, so the caller gets no completion or error
                    // signal, and a false return is not acted on.
                    if (!this.remote.transact(3, _data, null, 1)) {
                        int defaultFlags = Stub.DEFAULT_FLAGS;
                    }
                } finally {
                    // Recycled in finally, so the pooled parcel goes back even when transact
                    // throws RemoteException.
                    _data.recycle();
                }
            }

            @Override
            public void onStart(int proto) throws RemoteException {
                Parcel _data = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(Stub.DESCRIPTOR);
                    _data.writeInt(proto);
                    if (!this.remote.transact(4, _data, null, 1)) {
                        int defaultFlags = Stub.DEFAULT_FLAGS;
                    }
                } finally {
                    _data.recycle();
                }
            }

            @Override
            public void onStop(int proto) throws RemoteException {
                Parcel _data = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(Stub.DESCRIPTOR);
                    _data.writeInt(proto);
                    if (!this.remote.transact(5, _data, null, 1)) {
                        int defaultFlags = Stub.DEFAULT_FLAGS;
                    }
                } finally {
                    _data.recycle();
                }
            }

            @Override
            public void onEvent(int protoType) throws RemoteException {
                Parcel _data = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(Stub.DESCRIPTOR);
                    _data.writeInt(protoType);
                    if (!this.remote.transact(6, _data, null, 1)) {
                        int defaultFlags = Stub.DEFAULT_FLAGS;
                    }
                } finally {
                    _data.recycle();
                }
            }

            @Override
            public IBinder asBinder() {
                // Returns the remote binder rather than this proxy, so passing the proxy on hands
                // over the underlying binder.
                return this.remote;
            }

            @Override
            public int startSession(int eventType, long subType) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(Stub.DESCRIPTOR);
                    _data.writeInt(eventType);
                    _data.writeLong(subType);
                    // Flag 0 makes this a blocking call that waits until the stub has filled
                    // _reply.
                    if (!this.remote.transact(1, _data, _reply, 0)) {
                        int defaultFlags = Stub.DEFAULT_FLAGS;
                    }
                    // readException rethrows any exception the remote side reported; otherwise the
                    // int result follows.
                    _reply.readException();
                    return _reply.readInt();
                } finally {
                    // Both parcels are recycled only after the result has been read.
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void recordPair(int type, int valueType) throws RemoteException {
                Parcel _data = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(Stub.DESCRIPTOR);
                    _data.writeInt(type);
                    _data.writeInt(valueType);
                    if (!this.remote.transact(2, _data, null, 1)) {
                        int defaultFlags = Stub.DEFAULT_FLAGS;
                    }
                } finally {
                    _data.recycle();
                }
            }

            @Override
            public void setMode(int mode) throws RemoteException {
                Parcel _data = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(Stub.DESCRIPTOR);
                    _data.writeInt(mode);
                    if (!this.remote.transact(8, _data, null, 1)) {
                        int defaultFlags = Stub.DEFAULT_FLAGS;
                    }
                } finally {
                    _data.recycle();
                }
            }

            @Override
            public void setStatus(int top, int top2) throws RemoteException {
                Parcel _data = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(Stub.DESCRIPTOR);
                    _data.writeInt(top);
                    _data.writeInt(top2);
                    // The stub reads the two ints back in the same order they are written here.
                    if (!this.remote.transact(7, _data, null, 1)) {
                        int defaultFlags = Stub.DEFAULT_FLAGS;
                    }
                } finally {
                    _data.recycle();
                }
            }
        }
    }
}
