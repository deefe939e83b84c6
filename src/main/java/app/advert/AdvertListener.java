/*
 * Declares the advert result callback as a Binder interface under the descriptor
 * com.yy.sdk.module.advert.IAdvertListener. Its proxy turns onAdverts and onStatus into one-way
 * transactions on a remote binder. AdvertManagerStub wraps a received listener binder in this
 * proxy when the binder has no local interface.
 */
package app.advert;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.yy.sdk.protocol.advert.AdvertInfo;

public interface AdvertListener extends IInterface {
    void onAdverts(AdvertInfo[] adverts) throws RemoteException;

    void onStatus(int i) throws RemoteException;

    public static abstract class AdvertListenerStub extends Binder implements AdvertListener {
        public static final int DEFAULT_VALUE = 0;

        public static class AdvertListenerProxy implements AdvertListener {
            public IBinder remote;

            public AdvertListenerProxy(IBinder iBinder) {
                this.remote = iBinder;
            }

            @Override
            public IBinder asBinder() {
                return this.remote;
            }

            @Override
            public void onStatus(int i) throws RemoteException {
                // Code 2 with flag 1 (IBinder.FLAG_ONEWAY) returns without waiting, so no reply
                // parcel is passed. The receiver must read the token and then one int.
                Parcel data = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.yy.sdk.module.advert.IAdvertListener");
                    data.writeInt(i);
                    if (!this.remote.transact(2, data, null, 1)) {
                        int defaultValue = AdvertListenerStub.DEFAULT_VALUE;
                    }
                } finally {
                    data.recycle();
                }
            }

            @Override
            public void onAdverts(AdvertInfo[] adverts) throws RemoteException {
                Parcel data = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.yy.sdk.module.advert.IAdvertListener");
                    // A flags value of 0 writes each element without the return-value flag. The
                    // receiver must read the array under code 1 using AdvertInfo's creator.
                    data.writeTypedArray(adverts, 0);
                    if (!this.remote.transact(1, data, null, 1)) {
                        int defaultValue = AdvertListenerStub.DEFAULT_VALUE;
                    }
                } finally {
                    data.recycle();
                }
            }
        }
    }
}
