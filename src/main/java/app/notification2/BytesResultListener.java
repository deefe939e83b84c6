/*
 * Defines a Binder callback with two one-way methods: one delivers a byte array and the other an
 * int count. Stub.asInterface picks the local object or a Proxy. The Proxy writes the descriptor
 * token plus the single argument and sends code 1 or 2. Stub.onTransact checks the token, reads
 * that argument and calls the matching method.
 */
package app.notification2;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface BytesResultListener extends IInterface {
    void onBytesResult(byte[] bytes) throws RemoteException;
    void onCountResult(int count) throws RemoteException;

    abstract class Stub extends Binder implements BytesResultListener {
        public static final int FALLBACK_CODE = 0;
        public Stub() {
            super();
            // Lets queryLocalInterface find this object, so callers in the same process skip
            // parceling.
            this.attachInterface(this, "com.yy.sdk.service.IBytesResultListener");
        }

        /**
         * A null binder gives null; a binder from another process is wrapped in a new Proxy on
         * each call.
         */
        public static BytesResultListener asInterface(IBinder obj) {
            if(obj == null) {
                return null;
            }

            IInterface local = obj.queryLocalInterface("com.yy.sdk.service.IBytesResultListener");
            if(local != null && local instanceof BytesResultListener) {
                return (BytesResultListener)local;
            }

            return new Proxy(obj);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            switch(code) {
                case 1: {
                    data.enforceInterface("com.yy.sdk.service.IBytesResultListener");
                    // createByteArray reads the length-prefixed array written by writeByteArray,
                    // so a null array sent by the proxy arrives as null.
                    this.onBytesResult(data.createByteArray());
                    return true;
                }
                case 2: {
                    data.enforceInterface("com.yy.sdk.service.IBytesResultListener");
                    // The count is passed through unchanged; no range is checked here.
                    this.onCountResult(data.readInt());
                    return true;
                }
                // Handles the descriptor query (IBinder.INTERFACE_TRANSACTION); the reply carries
                // the interface name.
                case 1598968902: {
                    reply.writeString("com.yy.sdk.service.IBytesResultListener");
                    return true;
                }
                default: {
                    return super.onTransact(code, data, reply, flags);
                }
            }
        }

        public static class Proxy implements BytesResultListener {
            public IBinder remote;

            @Override
            public void onBytesResult(byte[] bytes) throws RemoteException {
                Parcel parcel = Parcel.obtain();
                try {
                    parcel.writeInterfaceToken("com.yy.sdk.service.IBytesResultListener");
                    // No presence flag is needed, because the array write encodes null itself.
                    parcel.writeByteArray(bytes);
                    // An undelivered one-way call is ignored.
                    if (!this.remote.transact(1, parcel, null, 1)) {
                        int fallback = Stub.FALLBACK_CODE;
                    }
                }
                finally {
                    parcel.recycle();
                }
            }

            @Override
            public void onCountResult(int count) throws RemoteException {
                Parcel parcel = Parcel.obtain();
                try {
                    parcel.writeInterfaceToken("com.yy.sdk.service.IBytesResultListener");
                    parcel.writeInt(count);
                    // Code 2 must match the case in onTransact that calls onCountResult.
                    if(!this.remote.transact(2, parcel, null, 1)) {
                        int fallback = Stub.FALLBACK_CODE;
                    }
                }
                finally {
                    // Recycled even when transact throws RemoteException.
                    parcel.recycle();
                }
            }

            @Override
            public IBinder asBinder() {
                return this.remote;
            }

            public Proxy(IBinder remote) {
                super();
                this.remote = remote;
            }
        }
    }
}
