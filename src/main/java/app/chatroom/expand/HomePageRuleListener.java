/*
 * Callback through which a home page rule request reports back: either rule text with a question
 * and an owner id, or a bare result code. The nested Stub.Proxy2 is the sending side. It packs
 * each call into a synchronous transaction, code 1 for the rule and code 2 for the result, and
 * waits for the receiver's reply.
 */
package app.chatroom.expand;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface HomePageRuleListener extends IInterface {
    void onHomePageRule(String rule, String question, long room_owner) throws RemoteException;

    void onResult(int r) throws RemoteException;

    public static abstract class Stub extends Binder implements HomePageRuleListener {
        public static final int DEFAULT_CODE =0;


        public static class Proxy2 implements HomePageRuleListener {
            /**
             * Binder of the listener object. ExpandService's onTransact case 2 creates this proxy
             * when the listener's object is not in the local process.
             */
            public IBinder remote;

            public Proxy2(IBinder whoThis) {
                remote = whoThis;
            }

            public IBinder asBinder() {
                return remote;
            }

            public void onResult(int res) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken("com.yy.sdk.module.expand.IGetHomePageRuleInfoListener");
                    _data.writeInt(res);

                    // Flags 0 makes the call block until the receiver finishes, so a slow listener
                    // stalls the calling thread.
                    if (!remote.transact(2, _data, _reply, 0)) {
                        int code = DEFAULT_CODE;
                    }

                    // Rethrows here any exception the receiver wrote into the reply.
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void onHomePageRule(String rule, String question, long owner) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken("com.yy.sdk.module.expand.IGetHomePageRuleInfoListener");
                    // The order rule, question, owner is the wire format for code 1; the receiver
                    // must read the fields in the same order.
                    _data.writeString(rule);
                    _data.writeString(question);
                    _data.writeLong(owner);

                    if (!remote.transact(1, _data, _reply, 0)) {
                        int code = DEFAULT_CODE;
                    }

                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }
        }
    }
}
