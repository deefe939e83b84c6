/*
 * Defines a Binder callback that carries either a token result or an error code from one process
 * to another. AuthListenerStub is the receiving side: it decodes transaction 1 or 2 from the
 * incoming Parcel and calls onResult or onError on itself. AuthListenerProxy is the sending side:
 * it writes the same fields and transacts them to a remote binder. The write order in each proxy
 * method must match the read order in onTransact, or values land in the wrong parameters.
 */
package app.webauth.token;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface AuthListener
        extends IInterface {

    public abstract void onResult(int code, int extra, String token, int expiry)
            throws RemoteException;

    public abstract void onError(int code)
            throws RemoteException;


    /**
     * Subclasses supply onResult and onError. The constructor attaches this object under the
     * descriptor, so queryLocalInterface on it returns the object itself within the same process.
     */
    public static abstract class AuthListenerStub
            extends Binder implements AuthListener {
        public static final int defaultCode = 0;

        public AuthListenerStub() {
            this.attachInterface((IInterface) this, "sg.bigo.web.security.IGetAuthTokenListener");
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags)
                throws RemoteException {
            switch (code) {
                // Reads code, extra, token and expiry in the order AuthListenerProxy.onResult
                // writes them. enforceInterface first rejects a parcel whose interface token does
                // not match.
                case 1: {
                    data.enforceInterface("sg.bigo.web.security.IGetAuthTokenListener");
                    int code1 = data.readInt();
                    int extra = data.readInt();
                    String token = data.readString();
                    int expiry = data.readInt();
                    this.onResult(code1, extra, token, expiry);
                    return true;
                }
                case 2: {
                    data.enforceInterface("sg.bigo.web.security.IGetAuthTokenListener");
                    int code2 = data.readInt();
                    this.onError(code2);
                    return true;
                }
                // Answers a descriptor query by writing the descriptor into reply.
                case 1598968902: {
                    reply.writeString("sg.bigo.web.security.IGetAuthTokenListener");
                    return true;
                }
            }
            // Any other code falls through to Binder's default handling.
            return super.onTransact(code, data, reply, flags);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        public static class AuthListenerProxy
                implements AuthListener {
            public IBinder remote;

            public AuthListenerProxy(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public void onResult(int code, int extra, String token, int expiry)
                    throws RemoteException {
                Parcel _data = Parcel.obtain();
                try {
                    _data.writeInterfaceToken("sg.bigo.web.security.IGetAuthTokenListener");
                    _data.writeInt(code);
                    _data.writeInt(extra);
                    _data.writeString(token);
                    _data.writeInt(expiry);
                    // Flag 1 makes the call one-way with no reply parcel, so it returns without
                    // waiting for the receiver to run.
                    if (!this.remote.transact(1, _data, null, 1)) {
                        int i = AuthListenerStub.defaultCode;
                    }
                } finally {
                    _data.recycle();
                }
            }

            @Override
            public void onError(int code)
                    throws RemoteException {
                Parcel _data = Parcel.obtain();
                try {
                    _data.writeInterfaceToken("sg.bigo.web.security.IGetAuthTokenListener");
                    _data.writeInt(code);
                    if (!this.remote.transact(2, _data, null, 1)) {
                        int i = AuthListenerStub.defaultCode;
                    }
                } finally {
                    _data.recycle();
                }
            }

            @Override
            public IBinder asBinder() {
                return this.remote;
            }
        }
    }
}
