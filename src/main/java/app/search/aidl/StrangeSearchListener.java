/*
 * Defines the Binder contract that returns stranger-search results or an error code. Unlike the
 * other listener contracts, both calls are synchronous. The Proxy sends with flags 0 and a reply
 * parcel, then calls readException. The Stub's onTransact writes writeNoException after the method
 * returns. Both halves share KEY_INTERFACE and the two codes, so changes to field order or reply
 * handling must be made on both.
 */
package app.search.aidl;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.yy.sdk.module.search.SearchStrangeInfo;

import java.util.List;

public interface StrangeSearchListener extends IInterface {
    void onStrangersFound(List<SearchStrangeInfo> strangeSearchInfoList) throws RemoteException;
    void onError(int error) throws RemoteException;

    static abstract class StrangeSearchListenerStub extends Binder
            implements StrangeSearchListener {

        public static final int TRANSACT_FAILURE = 0;
        static final int codeBase = IBinder.FIRST_CALL_TRANSACTION + 0;
        static final String KEY_INTERFACE = "com.yy.sdk.module.search.ISearchStrangeListener";
        private static final int CODE_ON_STRANGERS_FOUND = codeBase + 0;
        /**
         * With FIRST_CALL_TRANSACTION at 1, CODE_ON_STRANGERS_FOUND is 1 and CODE_ON_ERROR is 2.
         */
        private static final int CODE_ON_ERROR = codeBase + 1;


        public StrangeSearchListenerStub() {
            // Lets queryLocalInterface return this object directly to callers in the same process.
            this.attachInterface(this, KEY_INTERFACE);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws
                RemoteException {
            switch (code) {
                case IBinder.INTERFACE_TRANSACTION: {
                    reply.writeString(KEY_INTERFACE);
                    return true;
                }
                case CODE_ON_STRANGERS_FOUND: {
                    data.enforceInterface(KEY_INTERFACE);
                    // Rebuilds each SearchStrangeInfo with its CREATOR, in the order
                    // writeTypedList wrote them.
                    List<SearchStrangeInfo> strangeSearchInfoList = data.createTypedArrayList
                            (SearchStrangeInfo.CREATOR);
                    onStrangersFound(strangeSearchInfoList);
                    // Writes the no-exception header that the Proxy's readException expects in the
                    // reply.
                    reply.writeNoException();
                    return true;
                }
                case CODE_ON_ERROR: {
                    data.enforceInterface(KEY_INTERFACE);
                    onError(data.readInt());
                    reply.writeNoException();
                    return true;
                }
            }
            return super.onTransact(code, data, reply, flags);
        }

        public static class StrangeSearchListenerProxy implements StrangeSearchListener {

            public IBinder remote;

            public StrangeSearchListenerProxy(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public void onStrangersFound(List<SearchStrangeInfo> strangeSearchInfoList)
                    throws RemoteException {
                Parcel data = Parcel.obtain();
                // The reply parcel is needed because this call is not one-way.
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(StrangeSearchListenerStub.KEY_INTERFACE);
                    data.writeTypedList(strangeSearchInfoList);
                    // Flags 0 make the calling thread wait until the receiver's onStrangersFound
                    // has returned.
                    if (!remote.transact(StrangeSearchListenerStub.CODE_ON_STRANGERS_FOUND,
                            data, reply, 0)) {
                        int failure = StrangeSearchListenerStub.TRANSACT_FAILURE;
                    }
                    // Rethrows in this process any exception the receiver wrote into the reply.
                    // Nothing is thrown after writeNoException.
                    reply.readException();
                } finally {
                    // Both parcels return to the pool even when transact or readException throws.
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void onError(int error) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(StrangeSearchListenerStub.KEY_INTERFACE);
                    data.writeInt(error);
                    if (!remote.transact(StrangeSearchListenerStub.CODE_ON_ERROR,
                            data, reply, 0)) {
                        int failure = StrangeSearchListenerStub.TRANSACT_FAILURE;
                    }
                    // Same reply handling as onStrangersFound.
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public IBinder asBinder() {
                return remote;
            }
        }
    }
}
