/*
 * Defines a Binder callback that reports either a configuration map or an int result. asInterface
 * hands back the local stub when the binder was created in this process and otherwise wraps it in
 * Proxy2. Proxy2's methods write the descriptor token and the argument, then send them one-way. On
 * the receiving side, onTransact checks the token, unmarshals the argument and calls the abstract
 * method, so a subclass implements only onMapResult and onIntResult.
 */
package app.notification2;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import java.util.HashMap;
import java.util.Map;

public interface IServerConfigResultListener extends IInterface {

     void onIntResult(int res) throws RemoteException;

     void onMapResult(Map serverConfig) throws RemoteException;

    abstract class ServerConfigResultListenerStub extends Binder implements IServerConfigResultListener {
        // Read when a one-way transact fails; the value is never used.
        public static final int TRANSACT_FALLBACK = 0;

        /**
         * The map call is code 1 and the int call code 2; the sending process must use the same
         * numbering.
         */
        static final int TRANSACTION_onMapResult = 1;
        static final int TRANSACTION_onIntResult = 2;

        public ServerConfigResultListenerStub(){
            // Registers under the descriptor that asInterface queries and that the proxy writes as
            // its token.
            attachInterface(this,"com.yy.sdk.service.IMapResultListener");
        }
        public static IServerConfigResultListener asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            } else {
                IInterface iInterface = binder.queryLocalInterface("com.yy.sdk.service.IMapResultListener");
                // A local object under this descriptor is used directly without parceling;
                // anything else is reached through a proxy.
                return (IServerConfigResultListener)(iInterface != null && iInterface instanceof IServerConfigResultListener?
                        (IServerConfigResultListener)iInterface : new ServerConfigResultListenerStub.Proxy2(binder));
            }
        }

        public  IBinder asBinder(){
            return this;
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {


            switch(code) {
                case INTERFACE_TRANSACTION:
                    reply.writeString("com.yy.sdk.service.IMapResultListener");
                    return true;
                case TRANSACTION_onMapResult:{
                    data.enforceInterface("com.yy.sdk.service.IMapResultListener");
                    // readHashMap needs a class loader to rebuild the entry values, and the stub's
                    // own loader is passed.
                    HashMap<String,String> mapResult = data.readHashMap(getClass().getClassLoader());
                    this.onMapResult(mapResult);
                    return true;
                }
                case TRANSACTION_onIntResult:{
                    data.enforceInterface("com.yy.sdk.service.IMapResultListener");
                    int result = data.readInt();
                    // Nothing is written to reply, since the proxy sends these calls one-way.
                    this.onIntResult(result);
                    return true;
                }
            }
            return super.onTransact(code, data, reply, flags);
        }

        public static class Proxy2 implements IServerConfigResultListener {

            public IBinder remote;

            public Proxy2(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public void onMapResult(Map serverConfig) throws RemoteException {
                Parcel _data = Parcel.obtain();
                try {

                    _data.writeInterfaceToken("com.yy.sdk.service.IMapResultListener");
                    // writeMap writes the entries in the form that readHashMap on the stub side
                    // reads back.
                    _data.writeMap(serverConfig);
                    // Flag 1 is FLAG_ONEWAY, so the call returns without waiting and passes no
                    // reply parcel.
                    if (!this.remote.transact(TRANSACTION_onMapResult, _data, null, 1)) {
                        int _res = ServerConfigResultListenerStub.TRANSACT_FALLBACK;
                    }

                } finally {
                    // Recycled in finally so the parcel is returned even when transact throws.
                    _data.recycle();
                }
            }

            @Override
            public void onIntResult(int res) throws RemoteException {
                Parcel _data = Parcel.obtain();
                try {

                    _data.writeInterfaceToken("com.yy.sdk.service.IMapResultListener");
                    _data.writeInt(res);
                    if (!this.remote.transact(TRANSACTION_onIntResult, _data, null, 1)) {
                        int _res = ServerConfigResultListenerStub.TRANSACT_FALLBACK;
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
