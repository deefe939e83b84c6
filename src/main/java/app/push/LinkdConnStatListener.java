/*
 * Binder IPC contract that tells a listener the link connection state as an int. BaseLinkdListener
 * is the receiving side and Proxy2 the sending side. asInterface returns the local object when the
 * binder lives in this process and a proxy otherwise. The receiving side acts on state 2 by
 * uploading the push token through TokenReporter.
 */
package app.push;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import app.push.token.TokenReporter;

public interface LinkdConnStatListener extends IInterface {
    void onLinkdConnStat(int arg1) throws RemoteException;

    abstract class BaseLinkdListener extends Binder implements LinkdConnStatListener {
        public static LinkdConnStatListener asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            IInterface iin = obj.queryLocalInterface("sg.bigo.sdk.push.ILinkdConnStatListener");
            if (iin != null && iin instanceof LinkdConnStatListener) {
                return (LinkdConnStatListener) iin;
            }
            return new Proxy2(obj);
        }

        public BaseLinkdListener() {
            super();
            this.attachInterface(this, "sg.bigo.sdk.push.ILinkdConnStatListener");
        }

        public boolean onTransact(int code, Parcel data, Parcel reply, int flags)
                throws RemoteException {
            boolean result = true;
            switch (code) {
                case 1: {
                    data.enforceInterface("sg.bigo.sdk.push.ILinkdConnStatListener");
                    int stat = data.readInt();
                    // The cast requires every concrete subclass to be a TokenReporter; any other
                    // subclass throws ClassCastException here when code 1 arrives.
                    TokenReporter reporter = (TokenReporter) this;
                    // Only state 2 triggers the token upload; every other value is acknowledged
                    // with no action taken.
                    if (2 == stat) {
                        reporter.updateTokenToServer();
                    }
                    reply.writeNoException();
                    break;
                }
                case 1598968902: {
                    reply.writeString("sg.bigo.sdk.push.ILinkdConnStatListener");
                    break;
                }
                default: {
                    result = super.onTransact(code, data, reply, flags);
                    break;
                }
            }
            return result;
        }

        public IBinder asBinder() {
            return this;
        }

        public static class Proxy2 implements LinkdConnStatListener {
            public IBinder remote;

            public Proxy2(IBinder iBinder) {
                super();
                this.remote = iBinder;
            }

            public IBinder asBinder() {
                return this.remote;
            }

            public void onLinkdConnStat(int stat) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken("sg.bigo.sdk.push.ILinkdConnStatListener");
                    _data.writeInt(stat);
                    // Code 1 must match the case in onTransact; flag 0 waits for the reply, and
                    // readException rethrows a failure raised on the far side.
                    this.remote.transact(1, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }
        }

    }

}
