/*
 * Defines a Binder callback that reports either a list of strings or an int status.
 * ListResultListenerStub receives calls: onTransact checks the descriptor token, unmarshals the
 * argument and calls the abstract method. ListResultListenerProxy sends the same two calls one-way
 * by writing the token and argument into a parcel. Both sides must agree with the other process on
 * the descriptor and on the transaction codes.
 */
package app.notification2;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import java.util.List;

public interface IListResultListener extends IInterface {
    void onListResult(List<String> result) throws RemoteException;
    void onIntResult(int status) throws RemoteException;

    abstract class ListResultListenerStub extends Binder implements IListResultListener {
        // Read when a one-way transact fails; the value is never used.
        public static final int TRANSACT_FALLBACK = 0;

        static final int TRANSACTION_onListResult = 1;
        static final int TRANSACTION_onIntResult = 2;

        public  ListResultListenerStub(){
            // This descriptor must equal the token the proxy writes and onTransact enforces, or
            // every call fails the check.
            attachInterface(this,"com.yy.sdk.service.IListResultListener");
        }
        public  IBinder asBinder(){
            return this;
        }
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            switch (code) {
                case INTERFACE_TRANSACTION :
                    // Answers the framework's descriptor query; this is the only case that writes
                    // to reply.
                    reply.writeString("com.yy.sdk.service.IListResultListener");
                    return true;
                case TRANSACTION_onListResult: {
                    data.enforceInterface("com.yy.sdk.service.IListResultListener");
                    // A null list arrives as null: writeStringList writes -1 for null, and
                    // createStringArrayList returns null for a negative count.
                    List<String> _res = data.createStringArrayList();
                    this.onListResult(_res);
                    return true;
                }
                case TRANSACTION_onIntResult: {
                    // Throws SecurityException if the sender wrote a different token, so
                    // onIntResult is not reached.
                    data.enforceInterface("com.yy.sdk.service.IListResultListener");
                    int _res = data.readInt();
                    this.onIntResult(_res);
                    return true;
                }
            }
            return super.onTransact(code, data, reply, flags);
        }


        public static class ListResultListenerProxy implements IListResultListener {
            public IBinder remote;
            public ListResultListenerProxy(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public IBinder asBinder() {
                return remote;
            }

            @Override
            public void onListResult(List<String> result) throws RemoteException {
                Parcel _data = Parcel.obtain();
                try {
                    _data.writeInterfaceToken("com.yy.sdk.service.IListResultListener");
                    _data.writeStringList(result);
                    // Flag 1 makes the call one-way, so transact does not wait for the listener
                    // and no reply parcel is passed.
                    if (!this.remote.transact(TRANSACTION_onListResult, _data, null, 1)) {
                        int _res = ListResultListenerStub.TRANSACT_FALLBACK;
                    }
                } finally {
                    // The finally block recycles the parcel even if transact throws.
                    _data.recycle();
                }
            }

            @Override
            public void onIntResult(int status) throws RemoteException {
                Parcel _data = Parcel.obtain();
                try {
                    _data.writeInterfaceToken("com.yy.sdk.service.IListResultListener");
                    _data.writeInt(status);
                    // Same one-way send as onListResult, carrying only the int after the token.
                    if (!this.remote.transact(TRANSACTION_onIntResult, _data, null, 1)) {
                        int _res = ListResultListenerStub.TRANSACT_FALLBACK;
                    }
                } finally {
                    _data.recycle();
                }
            }
        }



    }

}
