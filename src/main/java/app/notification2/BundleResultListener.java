/*
 * Defines a two-method Binder callback that carries an optional Bundle, with a Stub that receives
 * calls and a Proxy that sends them. A caller wraps a binder with Stub.asInterface and gets either
 * the local Stub or a Proxy. Each Proxy method writes the descriptor token, a 0/1 presence flag
 * and the Bundle, then sends a one-way transaction. Stub.onTransact reads the same layout and
 * dispatches code 1 to onBundleResult and code 2 to onBundleAck, so both sides must agree on these
 * codes and on the field order.
 */
package app.notification2;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface BundleResultListener extends IInterface 
{
    void onBundleResult(Bundle bundle) throws RemoteException;
    void onBundleAck(Bundle bundle) throws RemoteException;

    abstract class Stub extends Binder implements BundleResultListener
    {
        public static final int FALLBACK_CODE = 0;
        /**
         * Registers this object under the descriptor so that queryLocalInterface on the same
         * binder returns it in-process.
         */
        public Stub() {
            super();
            this.attachInterface(this, "com.yy.sdk.service.IBundleResultListener");
        }

        /**
         * Returns null for a null binder and the object itself when it lives in this process.
         * Otherwise it returns a Proxy that marshals the calls.
         */
        public static BundleResultListener asInterface(IBinder obj) {
            if(obj == null) {
                return null;
            }

            IInterface local = obj.queryLocalInterface("com.yy.sdk.service.IBundleResultListener");
            if(local != null && local instanceof BundleResultListener) {
                return (BundleResultListener)local;
            }

            return new Proxy(obj);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        /**
         * Returns true for the codes handled here; anything else falls through to
         * Binder.onTransact.
         */
        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            Bundle bundleAck;
            switch(code) {
                case 1: {
                    // Rejects the parcel if its interface token does not match, before any field
                    // is read.
                    data.enforceInterface("com.yy.sdk.service.IBundleResultListener");
                    // A 0 flag means the sender passed null, so the callback gets null rather than
                    // an empty Bundle.
                    if(data.readInt() != 0) {
                        bundleAck = Bundle.CREATOR.createFromParcel(data);
                    }
                    else {
                        bundleAck = null;
                    }

                    this.onBundleResult(bundleAck);
                    return true;
                }
                case 2: {
                    data.enforceInterface("com.yy.sdk.service.IBundleResultListener");
                    if(data.readInt() != 0) {
                        bundleAck = Bundle.CREATOR.createFromParcel(data);
                    }
                    else {
                        bundleAck = null;
                    }

                    this.onBundleAck(bundleAck);
                    return true;
                }
                // Answers the interface-descriptor query (IBinder.INTERFACE_TRANSACTION) by
                // writing the descriptor string into reply.
                case 1598968902: {
                    reply.writeString("com.yy.sdk.service.IBundleResultListener");
                    return true;
                }
                default: {
                    return super.onTransact(code, data, reply, flags);
                }
            }
        }

        /**
         * Client-side half: each method marshals its argument and forwards it to remote without
         * waiting for a reply.
         */
        public static class Proxy implements BundleResultListener {
            public IBinder remote;

            @Override
            public void onBundleResult(Bundle bundleResult) throws RemoteException {
                Parcel parcel = Parcel.obtain();
                try {
                    // The token goes first, then the flag, then the Bundle, which is the exact
                    // order onTransact reads back.
                    parcel.writeInterfaceToken("com.yy.sdk.service.IBundleResultListener");
                    if (bundleResult != null) {
                        parcel.writeInt(1);
                        bundleResult.writeToParcel(parcel, 0);
                    }
                    else {
                        parcel.writeInt(0);
                    }

                    // An undelivered one-way call is ignored.
                    if (!this.remote.transact(1, parcel, null, 1)) {
                        int fallback = Stub.FALLBACK_CODE;
                    }
                }
                finally {
                    // Runs on success and on RemoteException, so the pooled parcel is always
                    // returned.
                    parcel.recycle();
                }
            }

            @Override
            public void onBundleAck(Bundle bundleAck) throws RemoteException {
                Parcel parcel = Parcel.obtain();
                try {
                    parcel.writeInterfaceToken("com.yy.sdk.service.IBundleResultListener");
                    if(bundleAck != null) {
                        parcel.writeInt(1);
                        bundleAck.writeToParcel(parcel, 0);
                    }
                    else {
                        parcel.writeInt(0);
                    }

                    // Sends code 2 with flag 1 (FLAG_ONEWAY) and a null reply, so the call does
                    // not wait and nothing is read back.
                    if (!this.remote.transact(2, parcel, null, 1)) {
                        int fallback = Stub.FALLBACK_CODE;
                    }
                }
                finally {
                    parcel.recycle();
                }
            }

            /**
             * Returns the wrapped remote binder rather than the proxy object.
             */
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
