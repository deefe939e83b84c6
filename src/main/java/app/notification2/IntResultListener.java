/*
 * Defines a Binder callback with two one-way int methods: onIntResult under code 1 and onIntStatus
 * under code 2. Stub.asInterface returns the local object or a Proxy. The Proxy writes the
 * descriptor token and the int. Stub.onTransact checks the token, reads the int and calls the
 * matching method.
 */
package app.notification2;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface IntResultListener extends IInterface {
    void onIntResult(int result) throws RemoteException;

    void onIntStatus(int status) throws RemoteException;

    abstract class Stub extends Binder implements IntResultListener {
        public static final int FALLBACK_CODE = 0;

        public Stub() {
            super();
            // Registering the descriptor lets asInterface return this object directly in the same
            // process.
            this.attachInterface(this, "com.yy.sdk.service.IIntResultListener");
        }

        public static IntResultListener asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            } else {
                IInterface local = binder.queryLocalInterface("com.yy.sdk.service.IIntResultListener");
                // The instanceof test covers a local interface of another type registered under
                // the same descriptor; such binders get a Proxy.
                return local != null && local instanceof IntResultListener ? (IntResultListener) local : new Proxy(binder);
            }
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            switch (code) {
                case 1: {
                    data.enforceInterface("com.yy.sdk.service.IIntResultListener");
                    // Reads exactly one int after the token, just as both Proxy methods write it.
                    this.onIntResult(data.readInt());
                    return true;
                }
                case 2: {
                    data.enforceInterface("com.yy.sdk.service.IIntResultListener");
                    this.onIntStatus(data.readInt());
                    return true;
                }
                // Interface-descriptor query: replies with the descriptor instead of calling a
                // method.
                case 1598968902: {
                    reply.writeString("com.yy.sdk.service.IIntResultListener");
                    return true;
                }
                default: {
                    // Unknown codes fall back to Binder's own handling.
                    return super.onTransact(code, data, reply, flags);
                }
            }
        }

        public static class Proxy implements IntResultListener {
            public IBinder remote;

            /**
             * The proxy does not check remote for null; asInterface builds it only from a non-null
             * binder.
             */
            public Proxy(IBinder remote) {
                super();
                this.remote = remote;
            }

            @Override
            public IBinder asBinder() {
                return this.remote;
            }

            @Override
            public void onIntResult(int status) throws RemoteException {
                Parcel parcel = Parcel.obtain();
                try {
                    parcel.writeInterfaceToken("com.yy.sdk.service.IIntResultListener");
                    parcel.writeInt(status);
                    // An undelivered one-way call is ignored.
                    if (!this.remote.transact(1, parcel, null, 1)) {
                        int fallback = Stub.FALLBACK_CODE;
                    }
                } finally {
                    parcel.recycle();
                }
            }

            @Override
            public void onIntStatus(int status) throws RemoteException {
                Parcel parcel = Parcel.obtain();
                try {
                    parcel.writeInterfaceToken("com.yy.sdk.service.IIntResultListener");
                    parcel.writeInt(status);
                    // Flag 1 makes the call one-way; the reply parcel is null because nothing
                    // comes back.
                    if (!this.remote.transact(2, parcel, null, 1)) {
                        int fallback = Stub.FALLBACK_CODE;
                    }
                } finally {
                    // Recycled on every path, including a thrown RemoteException.
                    parcel.recycle();
                }
            }
        }
    }
}
