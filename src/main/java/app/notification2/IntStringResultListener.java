/*
 * Declares a one-method Binder callback that carries an int and a String; its Proxy sends both as
 * a one-way transaction under code 1.
 */
package app.notification2;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface IntStringResultListener extends IInterface {
    void onIntStringResult(int code, String msg) throws RemoteException;

    abstract class Stub extends Binder implements IntStringResultListener {
        public static final int FALLBACK_CODE = 0;

        /**
         * Holds the remote binder that receives the transaction.
         */
        public static class Proxy implements IntStringResultListener {
            public IBinder remote;

            public Proxy(IBinder remote) {
                super();
                this.remote = remote;
            }

            @Override
            public void onIntStringResult(int code, String msg) throws RemoteException {
                Parcel parcel = Parcel.obtain();
                try {
                    parcel.writeInterfaceToken("com.yy.sdk.service.IIntStringResultListener");
                    // The int goes before the String, so a receiver must read them in this order.
                    parcel.writeInt(code);
                    parcel.writeString(msg);
                    // An undelivered one-way call is ignored.
                    if (!this.remote.transact(1, parcel, null, 1)) {
                        int fallback = Stub.FALLBACK_CODE;
                    }
                } finally {
                    // Returns the pooled parcel even when transact throws.
                    parcel.recycle();
                }
            }

            @Override
            public IBinder asBinder() {
                // Returns the remote binder, not the proxy.
                return this.remote;
            }
        }
    }
}
