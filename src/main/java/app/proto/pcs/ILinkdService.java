/*
 * Defines a Binder interface for reading and driving a link connection across processes. LinkdStub
 * runs on the serving side: onTransact checks the interface token and dispatches by transaction
 * code to a LinkdServiceImpl. LinkdProxy runs on the calling side and writes the same token and
 * code into a Parcel, so the descriptor string and each code must match on both sides. Code 3 is
 * handled only by the stub.
 */
package app.proto.pcs;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import app.notification2.LoginCallback;

public interface ILinkdService extends IInterface {

    abstract class LinkdStub extends Binder implements ILinkdService {

        public static final int DEFAULT_FLAGS = 0;

        public LinkdStub() {
            // Makes queryLocalInterface return this object for the descriptor string, which must
            // equal the token the proxy writes.
            attachInterface(this, "com.yy.sdk.proto.linkd.ILinkd");
        }

        @Override
        public boolean onTransact(int what, Parcel data, Parcel reply, int flags) throws RemoteException {
            switch (what) {
                case 1:
                    data.enforceInterface("com.yy.sdk.proto.linkd.ILinkd");
                    // Every case casts this stub to LinkdServiceImpl, so the stub works only when
                    // that class is the concrete subclass.
                    int state = ((LinkdServiceImpl) LinkdStub.this).getState();
                    reply.writeNoException();
                    reply.writeInt(state);
                    return true;
                // No reply is written here: the proxy sends code 2 one-way, with a null reply
                // parcel.
                case 2:
                    data.enforceInterface("com.yy.sdk.proto.linkd.ILinkd");
                    ((LinkdServiceImpl) LinkdStub.this).setListener(LoginCallback.ClientCallbackStub.asInterface(data.readStrongBinder()));
                    return true;
                case 3:
                    data.enforceInterface("com.yy.sdk.proto.linkd.ILinkd");
                    ((LinkdServiceImpl) LinkdStub.this).service.disconnect();
                    return true;
                case 4:
                    data.enforceInterface("com.yy.sdk.proto.linkd.ILinkd");
                    boolean connected = ((LinkdServiceImpl) LinkdStub.this).isConnected();
                    reply.writeNoException();
                    // The boolean crosses as an int, 1 or 0, and the proxy reads any nonzero value
                    // as true.
                    reply.writeInt(connected ? 1 : 0);
                    return true;
                // Answers the descriptor query with the interface string, without the token check
                // that the other cases make.
                case 1598968902:
                    reply.writeString("com.yy.sdk.proto.linkd.ILinkd");
                    return true;
                default:
                    return super.onTransact(what, data, reply, flags);
            }
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        public static class LinkdProxy implements ILinkdService {
            public IBinder remote;

            public LinkdProxy(IBinder remote2) {
                this.remote = remote2;
            }

            @Override
            public int getState() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.yy.sdk.proto.linkd.ILinkd");
                    if (!this.remote.transact(1, data, reply, 0)) {
                        int i = LinkdStub.DEFAULT_FLAGS;
                    }
                    // readException rethrows an exception that the serving side wrote before the
                    // result, so the state int is read only after a normal reply.
                    reply.readException();
                    return reply.readInt();
                } finally {
                    // Both parcels come from Parcel.obtain's pool and are returned in finally,
                    // even when transact or readException throws.
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void setListener(LoginCallback listener) throws RemoteException {
                Parcel data = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.yy.sdk.proto.linkd.ILinkd");
                    // The cast requires the listener to be a LoginCallback.ClientCallbackStub; any
                    // other implementation throws ClassCastException here.
                    data.writeStrongBinder((LoginCallback.ClientCallbackStub) listener);
                    // Flag 1 makes the call one-way, so it returns without waiting and no reply
                    // parcel is needed.
                    if (!this.remote.transact(2, data, null, 1)) {
                        int i = LinkdStub.DEFAULT_FLAGS;
                    }
                } finally {
                    data.recycle();
                }
            }

            @Override
            public IBinder asBinder() {
                return this.remote;
            }

            @Override
            public boolean isConnected() throws RemoteException {
                boolean connected = true;
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.yy.sdk.proto.linkd.ILinkd");
                    if (!this.remote.transact(4, data, reply, 0)) {
                        int i = LinkdStub.DEFAULT_FLAGS;
                    }
                    reply.readException();
                    if (reply.readInt() == 0) {
                        connected = false;
                    }
                    return connected;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }
        }
    }

    void setListener(LoginCallback loginCallback) throws RemoteException;

    boolean isConnected() throws RemoteException;

    int getState() throws RemoteException;
}
