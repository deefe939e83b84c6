/*
 * Defines a Binder callback that delivers either an optional IPCResponseEntity or an int code,
 * both as one-way calls. The Proxy writes the descriptor token and then either a 0/1 flag with the
 * parcelled entity (code 1) or the bare int (code 2). Stub.onTransact verifies the token and
 * rebuilds the entity through IPCResponseEntity.CREATOR when the flag is set. It then dispatches
 * to the abstract methods its subclass implements.
 */
package app.notification2;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import sg.bigo.sdk.network.ipc.bridge.entity.IPCResponseEntity;

public interface EntityResultListener extends IInterface {
    void onEntityResult(IPCResponseEntity entity) throws RemoteException;

    void onCodeResult(int code) throws RemoteException;

    abstract class Stub extends Binder implements EntityResultListener {
        public static final int FALLBACK_CODE = 0;

        public Stub() {
            super();
            // The Proxy's token and enforceInterface both use this same string, so a mismatch on
            // either side makes onTransact reject the call.
            this.attachInterface(this, "com.yy.sdk.service.IIPCResponseEntityResultListener");
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            // Starts as null, so a 0 presence flag hands null to onEntityResult.
            IPCResponseEntity entity = null;
            switch (code) {
                case 1: {
                    data.enforceInterface("com.yy.sdk.service.IIPCResponseEntityResultListener");
                    if (data.readInt() != 0) {
                        // Consumes the entity's fields right after the flag, matching
                        // writeToParcel on the sending side.
                        entity = IPCResponseEntity.CREATOR.createFromParcel(data);
                    }

                    this.onEntityResult(entity);
                    return true;
                }
                case 2: {
                    data.enforceInterface("com.yy.sdk.service.IIPCResponseEntityResultListener");
                    this.onCodeResult(data.readInt());
                    return true;
                }
                // Replies to the interface-descriptor query with the descriptor string.
                case 1598968902: {
                    reply.writeString("com.yy.sdk.service.IIPCResponseEntityResultListener");
                    return true;
                }
                default: {
                    return super.onTransact(code, data, reply, flags);
                }
            }
        }

        /**
         * Sending side; remote is the binder that receives the transactions.
         */
        public static class Proxy implements EntityResultListener {
            public IBinder remote;

            public Proxy(IBinder remote) {
                super();
                this.remote = remote;
            }

            @Override
            public IBinder asBinder() {
                return this.remote;
            }

            @Override
            public void onEntityResult(IPCResponseEntity entity) throws RemoteException {
                Parcel parcel = Parcel.obtain();
                try {
                    parcel.writeInterfaceToken("com.yy.sdk.service.IIPCResponseEntityResultListener");
                    if (entity != null) {
                        parcel.writeInt(1);
                        // Flags 0 means no PARCELABLE_WRITE_RETURN_VALUE hint is passed.
                        entity.writeToParcel(parcel, 0);
                    } else {
                        parcel.writeInt(0);
                    }

                    // An undelivered one-way call is ignored.
                    if (!this.remote.transact(1, parcel, null, 1)) {
                        int fallback = Stub.FALLBACK_CODE;
                    }
                } finally {
                    parcel.recycle();
                }
            }

            @Override
            public void onCodeResult(int code) throws RemoteException {
                Parcel parcel = Parcel.obtain();
                try {
                    parcel.writeInterfaceToken("com.yy.sdk.service.IIPCResponseEntityResultListener");
                    parcel.writeInt(code);
                    // The call is one-way (flag 1) with no reply parcel, so the int is delivered
                    // without waiting.
                    if (!this.remote.transact(2, parcel, null, 1)) {
                        int fallback = Stub.FALLBACK_CODE;
                    }
                } finally {
                    // Returns the pooled parcel on every path.
                    parcel.recycle();
                }
            }
        }
    }
}
