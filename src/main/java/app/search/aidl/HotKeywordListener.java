/*
 * Defines the Binder contract that delivers a hot-keyword list or an error code.
 * HotKeywordListenerStub unpacks incoming transactions in onTransact and calls the two abstract
 * methods, which subclasses such as HotKeywordCallback implement. HotKeywordListenerProxy packs
 * the same calls into one-way transactions. Both sides share KEY_INTERFACE and the two codes, and
 * the Proxy's write order must mirror the Stub's read order.
 */
package app.search.aidl;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import java.util.List;

public interface HotKeywordListener extends IInterface {
    void onHotKeywords(List<String> keyords) throws RemoteException;

    void onError(int error) throws RemoteException;

    static abstract class HotKeywordListenerStub extends Binder implements HotKeywordListener {
        public static final int TRANSACT_FAILURE = 0;
        static final String KEY_INTERFACE = "com.yy.sdk.module.search.IGetHotKeywordListener";
        /**
         * FIRST_CALL_TRANSACTION is 1, so CODE_ON_HOT_KEYWORDS is 1 and CODE_ON_ERROR is 2. The
         * peer process must use the same numbers.
         */
        private static final int codeBase = (IBinder.FIRST_CALL_TRANSACTION + 0);
        private static final int CODE_ON_HOT_KEYWORDS = (codeBase + 0);
        private static final int CODE_ON_ERROR = (codeBase + 1);

        public HotKeywordListenerStub() {
            // Registering the descriptor lets queryLocalInterface return this object itself to
            // callers in the same process, so they skip the Proxy.
            attachInterface(HotKeywordListenerStub.this, KEY_INTERFACE);
        }

        @Override
        public IBinder asBinder() {
            return HotKeywordListenerStub.this;
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            switch (code) {
                // Answers the framework's descriptor query. This is the only case that writes to
                // reply, because both callbacks arrive one-way.
                case INTERFACE_TRANSACTION: {
                    reply.writeString(KEY_INTERFACE);
                    return true;
                }

                case CODE_ON_HOT_KEYWORDS: {
                    data.enforceInterface(KEY_INTERFACE);

                    // Yields null when the sender passed a null list, because writeStringList
                    // records null as length -1.
                    List<String> keywords = data.createStringArrayList();

                    onHotKeywords(keywords);

                    return true;
                }

                case CODE_ON_ERROR: {
                    data.enforceInterface(KEY_INTERFACE);

                    int error = data.readInt();

                    onError(error);

                    return true;
                }
            }

            // Codes other than these go to Binder's default handling.
            return super.onTransact(code, data, reply, flags);
        }

        public static class HotKeywordListenerProxy implements HotKeywordListener {
            public IBinder remote;

            public HotKeywordListenerProxy(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public IBinder asBinder() {
                return remote;
            }

            @Override
            public void onHotKeywords(List<String> keywords) throws RemoteException {
                Parcel _data = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(HotKeywordListenerStub.KEY_INTERFACE);
                    _data.writeStringList(keywords);

                    // FLAG_ONEWAY makes transact return without waiting for the receiver, so no
                    // reply parcel is passed.
                    if (!remote.transact(HotKeywordListenerStub.CODE_ON_HOT_KEYWORDS, _data, null, IBinder.FLAG_ONEWAY)) {
                        int failure = HotKeywordListenerStub.TRANSACT_FAILURE;
                    }
                } finally {
                    // Recycling in finally returns the pooled parcel to the pool even when
                    // transact throws.
                    _data.recycle();
                }
            }

            @Override
            public void onError(int error) throws RemoteException {
                Parcel _data = Parcel.obtain();

                try {
                    _data.writeInterfaceToken(HotKeywordListenerStub.KEY_INTERFACE);
                    _data.writeInt(error);

                    if (!remote.transact(HotKeywordListenerStub.CODE_ON_ERROR, _data, null, IBinder.FLAG_ONEWAY)) {
                        int failure = HotKeywordListenerStub.TRANSACT_FAILURE;
                    }
                } finally {
                    _data.recycle();
                }
            }
        }
    }
}
