/*
 * Binder callback contract for rank results: a list of RankHelloListInfo with a result code, or an
 * error code. Stub is the receiving side: it registers under a descriptor, and onTransact decodes
 * code 1 into onRankInfos and code 2 into onError. Proxy sends the same calls with the same
 * layout. asInterface chooses between a local stub and a Proxy for a given binder.
 */
package app.userinfo.aidl;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.yy.sdk.module.userinfo.RankHelloListInfo;

import java.util.List;

public interface RankInfoListener extends IInterface {

    void onRankInfos(List<RankHelloListInfo> list, int resCode) throws RemoteException;

    void onError(int i) throws RemoteException;

    public static abstract class Stub extends Binder implements RankInfoListener {

        public static final int DEFAULT_RESULT;

        static {
            DEFAULT_RESULT = 0;
        }

        /**
         * Registering the descriptor here is what lets asInterface find this stub through
         * queryLocalInterface.
         */
        public Stub() {
            attachInterface(this, "com.yy.sdk.module.userinfo.IGetRankUserInfoListener");
        }

        /**
         * A null binder gives null. A local object that implements this interface is returned
         * directly, with no marshalling. Any other binder is wrapped in a new Proxy.
         */
        public static RankInfoListener asInterface(IBinder iBinder) {
            if (iBinder == null) {
                return null;
            }
            IInterface queryLocalInterface = iBinder.queryLocalInterface("com.yy.sdk.module.userinfo.IGetRankUserInfoListener");
            if (queryLocalInterface == null || !(queryLocalInterface instanceof RankInfoListener)) {
                return new Proxy(iBinder);
            }
            return (RankInfoListener) queryLocalInterface;
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        public boolean onTransact(int i, Parcel parcel, Parcel parcel2, int i2) throws RemoteException {
            // The list is rebuilt with the RankHelloListInfo creator before the result code is
            // read, which is the order Proxy.onRankInfos writes them. Reading them the other way
            // round would misread the parcel.
            if (i == 1) {
                parcel.enforceInterface("com.yy.sdk.module.userinfo.IGetRankUserInfoListener");
                onRankInfos(parcel.createTypedArrayList(RankHelloListInfo.CREATOR), parcel.readInt());
                return true;
            } else if (i == 2) {
                parcel.enforceInterface("com.yy.sdk.module.userinfo.IGetRankUserInfoListener");
                onError(parcel.readInt());
                return true;
            } else if (i != 1598968902) {
                return super.onTransact(i, parcel, parcel2, i2);
            } else {
                parcel2.writeString("com.yy.sdk.module.userinfo.IGetRankUserInfoListener");
                return true;
            }
        }

        public static class Proxy implements RankInfoListener {
            public IBinder remote;

            public Proxy(IBinder iBinder) {
                this.remote = iBinder;
            }

            @Override
            public IBinder asBinder() {
                return this.remote;
            }

            @Override
            public void onRankInfos(List<RankHelloListInfo> list, int resCode) throws RemoteException {
                Parcel obtain = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken("com.yy.sdk.module.userinfo.IGetRankUserInfoListener");
                    obtain.writeTypedList(list);
                    obtain.writeInt(resCode);
                    if (!this.remote.transact(1, obtain, null, 1)) {
                        int i2 = Stub.DEFAULT_RESULT;
                    }
                } finally {
                    obtain.recycle();
                }
            }

            @Override
            public void onError(int i) throws RemoteException {
                Parcel obtain = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken("com.yy.sdk.module.userinfo.IGetRankUserInfoListener");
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
