/*
 * Defines a Binder callback that carries either a result code with a string or a bare completion
 * signal. asInterface returns the local stub for an in-process binder and otherwise wraps the
 * binder in Proxy2. Proxy2 writes the descriptor token and then any arguments, and sends them
 * one-way. The stub's onTransact checks the token, reads the same fields in the same order and
 * calls onResult or onCompleted.
 */
package app.notification2;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface LoginCallback extends IInterface{

    void onResult(int code, String loget) throws RemoteException;
    void onCompleted() throws RemoteException;

    abstract class ClientCallbackStub extends Binder implements LoginCallback {
        // Read when a one-way transact fails; the value is never used.
        public static final int TRANSACT_FALLBACK = 0;

        /**
         * onCompleted is code 1 and onResult is code 2; the other process must number them the
         * same way.
         */
        static final int TRANSACTION_onCompleted = 1;
        static final int TRANSACTION_onResult = 2;

        public ClientCallbackStub() {
            // The descriptor registered here is the one asInterface queries and the token each
            // call must carry.
            this.attachInterface(this, "com.yy.sdk.service.IResultListener");
        }

        public static LoginCallback asInterface(IBinder binder) {
            if(binder == null) {
                return null;
            } else {
                IInterface iInterface = binder.queryLocalInterface("com.yy.sdk.service.IResultListener");
                return (LoginCallback)(iInterface != null && iInterface instanceof LoginCallback ?
                        (LoginCallback)iInterface : new ClientCallbackStub.Proxy2(binder));
            }
        }

        public IBinder asBinder() {
            return this;
        }

        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            switch(code) {
                case INTERFACE_TRANSACTION:
                    reply.writeString("com.yy.sdk.service.IResultListener");
                    return true;
                case TRANSACTION_onCompleted:
                    // onCompleted carries only the token, so nothing more is read.
                    data.enforceInterface("com.yy.sdk.service.IResultListener");
                    this.onCompleted();
                    return true;
                case TRANSACTION_onResult:
                    data.enforceInterface("com.yy.sdk.service.IResultListener");
                    // Reads the int and then the string, the order Proxy2.onResult writes them;
                    // changing either side alone would misread the parcel.
                    int code0 = data.readInt();
                    String loget = data.readString();
                    this.onResult(code0, loget);
                    return true;
            }
            return super.onTransact(code, data, reply, flags);
        }

        public static class Proxy2 implements LoginCallback {
            public IBinder remote;

            public Proxy2(IBinder remote) {
                this.remote = remote;
            }

            public IBinder asBinder() {
                return this.remote;
            }

            public void onResult(int code, String loget) throws RemoteException {
                Parcel _data = Parcel.obtain();
                try {
                    _data.writeInterfaceToken("com.yy.sdk.service.IResultListener");
                    _data.writeInt(code);
                    _data.writeString(loget);
                    // Flag 1 makes the send one-way, so the caller does not wait for onResult to
                    // run.
                    if(!this.remote.transact(TRANSACTION_onResult, _data, null, 1)) {
                        int _res = ClientCallbackStub.TRANSACT_FALLBACK;
                    }
                } finally {
                    _data.recycle();
                }

            }

            public void onCompleted() throws RemoteException {
                Parcel _data = Parcel.obtain();

                try {
                    _data.writeInterfaceToken("com.yy.sdk.service.IResultListener");
                    // Sends the token alone, which is all onTransact reads for this code.
                    if(!this.remote.transact(TRANSACTION_onCompleted, _data, null, 1)) {
                        int _res = ClientCallbackStub.TRANSACT_FALLBACK;
                    }
                } finally {
                    // The finally block recycles the parcel even if transact throws.
                    _data.recycle();
                }

            }
        }
    }
}
