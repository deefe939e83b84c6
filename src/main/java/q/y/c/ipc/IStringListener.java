/*
 * Binder interface carrying a single string callback. A caller in another process uses Proxy2,
 * which writes the descriptor token and the string into a Parcel and sends transaction code 1. On
 * the receiving side, Stub.onTransact checks that token, reads the string and calls
 * onStringReceived. Both sides must use the same descriptor string and code 1, or the call is
 * rejected or passed on to the Binder superclass.
 */
package q.y.c.ipc;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface IStringListener extends IInterface {
    void onStringReceived(String value) throws RemoteException;

    abstract class Stub extends Binder implements IStringListener {
        public static final int defaultCode = 0;

        public static class Proxy2 implements IStringListener {
            public IBinder remote;

            @Override
            public IBinder asBinder() {
                return this.remote;
            }

            public Proxy2(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public void onStringReceived(String value) throws RemoteException {
                Parcel parcelObtain = Parcel.obtain();
                try {
                    parcelObtain.writeInterfaceToken("com.yy.sdk.debug.IStringListener");
                    parcelObtain.writeString(value);
                    // Flag 1 is IBinder.FLAG_ONEWAY, so the call returns without waiting, and no
                    // reply parcel is needed.
                    if (!this.remote.transact(1, parcelObtain, null, 1)) {
                        int code = Stub.defaultCode;
                    }
                } finally {
                    // The parcel is recycled in finally, so it goes back to the pool even when
                    // transact throws.
                    parcelObtain.recycle();
                }
            }
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        public Stub() {
            // Registering the descriptor lets same-process lookups of this binder find the local
            // object and skip parceling.
            attachInterface(this, "com.yy.sdk.debug.IStringListener");
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            if (code != 1) {
                // 1598968902 is the interface descriptor transaction
                if (code != 1598968902) {
                    return super.onTransact(code, data, reply, flags);
                }
                reply.writeString("com.yy.sdk.debug.IStringListener");
                return true;
            }
            // enforceInterface throws when the caller's token does not match the descriptor, so
            // onStringReceived is not called.
            data.enforceInterface("com.yy.sdk.debug.IStringListener");
            onStringReceived(data.readString());
            return true;
        }
    }
}
