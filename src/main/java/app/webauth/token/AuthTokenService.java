/*
 * Defines a Binder service with one call, fetchAuthToken, which takes a URL, a second string and a
 * callback listener. AuthTokenProxy writes both strings and the listener's binder into a parcel
 * and sends transaction 1 one-way. AuthTokenStub reads them back in that order and invokes its own
 * fetchAuthToken. The listener travels as a binder, so the service side gets an AuthListener it
 * can call back later.
 */
package app.webauth.token;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface AuthTokenService
        extends IInterface {

    public abstract void fetchAuthToken(String url, String special, AuthListener listener)
            throws RemoteException;


    public static abstract class AuthTokenStub
            extends Binder implements AuthTokenService {
        public static final int defaultCode = 0;

        public AuthTokenStub() {
            this.attachInterface((IInterface) this, "sg.bigo.web.security.IAppWebAuthToken");
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags)
                throws RemoteException {
            switch (code) {
                case 1: {
                    data.enforceInterface("sg.bigo.web.security.IAppWebAuthToken");
                    String url = data.readString();
                    String special = data.readString();
                    AuthListener listener = null;
                    // A null binder yields a null listener. A binder from this process returns the
                    // original AuthListener through queryLocalInterface and is used directly; any
                    // other binder is wrapped in an AuthListenerProxy.
                    IBinder iBinder = data.readStrongBinder();
                    if (iBinder == null) {
                        listener = null;
                    } else {
                        IInterface iInterface = iBinder.queryLocalInterface("sg.bigo.web.security.IGetAuthTokenListener");
                        if (iInterface != null && iInterface instanceof AuthListener) {
                            listener = (AuthListener) iInterface;
                        } else {
                            listener = new AuthListener.AuthListenerStub.AuthListenerProxy(iBinder);
                        }
                    }
                    this.fetchAuthToken(url, special, listener);
                    return true;
                }
                // Answers a descriptor query with the descriptor string.
                case 1598968902: {
                    reply.writeString("sg.bigo.web.security.IAppWebAuthToken");
                    return true;
                }
            }
            return super.onTransact(code, data, reply, flags);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        public static class AuthTokenProxy
                implements AuthTokenService {
            public IBinder remote;

            public AuthTokenProxy(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public IBinder asBinder() {
                return this.remote;
            }

            @Override
            public void fetchAuthToken(String url, String special, AuthListener listener)
                    throws RemoteException {
                Parcel _data = Parcel.obtain();
                try {
                    _data.writeInterfaceToken("sg.bigo.web.security.IAppWebAuthToken");
                    _data.writeString(url);
                    _data.writeString(special);
                    // Only a binder is written, so listener must be null or an AuthListenerStub
                    // subclass such as AuthListenerForwarder; any other AuthListener fails this
                    // cast.
                    _data.writeStrongBinder((AuthListener.AuthListenerStub) listener);
                    // Flag 1 makes the call one-way, so no reply is read.
                    if (!this.remote.transact(1, _data, null, 1)) {
                        int i = AuthTokenStub.defaultCode;
                    }
                } finally {
                    _data.recycle();
                }
            }
        }
    }
}
