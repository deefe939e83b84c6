/*
 * Binder callback for a list of feature strings or an error code. Stub registers under its
 * descriptor, and onTransact checks the interface token, then sends code 1 to
 * onHelloFeaturesReceived and code 2 to onHelloFeatureError. Proxy is the sending side and writes
 * the same codes with the same layout.
 */
package app.userinfo.aidl;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import java.util.List;

public interface GetHelloFeatureListener extends IInterface {

    void onHelloFeatureError(int i) throws RemoteException;

    void onHelloFeaturesReceived(List<String> list) throws RemoteException;

    public static abstract class Stub extends Binder implements GetHelloFeatureListener {

        public static final int DEFAULT_RESULT;

        static {
            DEFAULT_RESULT = 0;
        }

        /**
         * Attaching the interface lets queryLocalInterface on this binder find the stub by its
         * descriptor.
         */
        public Stub() {
            attachInterface(this, "com.yy.sdk.module.userinfo.IGetHelloFeatureListener");
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        public boolean onTransact(int i, Parcel parcel, Parcel parcel2, int i2) throws RemoteException {
            // Code 1 rebuilds the list with createStringArrayList, which mirrors writeStringList
            // on the Proxy side, so a null list written there arrives as null here.
            if (i == 1) {
                parcel.enforceInterface("com.yy.sdk.module.userinfo.IGetHelloFeatureListener");
                onHelloFeaturesReceived(parcel.createStringArrayList());
                return true;
            } else if (i == 2) {
                parcel.enforceInterface("com.yy.sdk.module.userinfo.IGetHelloFeatureListener");
                onHelloFeatureError(parcel.readInt());
                return true;
            } else if (i != 1598968902) {
                return super.onTransact(i, parcel, parcel2, i2);
            } else {
                parcel2.writeString("com.yy.sdk.module.userinfo.IGetHelloFeatureListener");
                return true;
            }
        }

        public static class Proxy implements GetHelloFeatureListener {
            public IBinder remote;

            public Proxy(IBinder iBinder) {
                this.remote = iBinder;
            }

            @Override
            public IBinder asBinder() {
                return this.remote;
            }

            @Override
            public void onHelloFeaturesReceived(List<String> list) throws RemoteException {
                Parcel obtain = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken("com.yy.sdk.module.userinfo.IGetHelloFeatureListener");
                    obtain.writeStringList(list);
                    if (!this.remote.transact(1, obtain, null, 1)) {
                        int i = Stub.DEFAULT_RESULT;
                    }
                } finally {
                    obtain.recycle();
                }
            }

            @Override
            public void onHelloFeatureError(int i) throws RemoteException {
                Parcel obtain = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken("com.yy.sdk.module.userinfo.IGetHelloFeatureListener");
                    obtain.writeInt(i);
                    if (!this.remote.transact(2, obtain, null, 1)) {
                        int i2 = Stub.DEFAULT_RESULT;
                    }
                } finally {
                    obtain.recycle();
                }
            }
        }
    }
}
