/*
 * Defines a Binder callback that delivers either a string result or an int status, with a stub
 * that receives calls and a proxy that sends them. asInterface turns an IBinder into this
 * interface. It returns the local stub when the binder belongs to this process and otherwise wraps
 * the binder in Proxy2. Proxy2 writes the descriptor token and one argument into a parcel and
 * sends it one-way. The receiving stub's onTransact checks the token, reads the argument back and
 * calls the matching abstract method.
 */
package app.notification2;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface AppConfigCallback extends IInterface{

    void onStringResult(String result) throws RemoteException;

    void onIntResult(int status) throws RemoteException;

   public abstract class ServerConfigCallbackStub extends Binder implements AppConfigCallback {
        // Read when a one-way transact fails; the value is never used.
        public static final int TRANSACT_FALLBACK = 0;

        /**
         * These codes must match the numbers the other process uses for the same methods; swapping
         * them would route a string result into onIntResult.
         */
        static final int TRANSACTION_onStringResult = 1;
        static final int TRANSACTION_onIntResult = 2;

        public  ServerConfigCallbackStub(){
            // Registers this object under the descriptor so that queryLocalInterface in
            // asInterface can find it; the same string is written and enforced as the token below.
            attachInterface(this,"com.yy.sdk.service.IStringResultListener");
        }


        public static AppConfigCallback asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            } else {
                IInterface iInterface = binder.queryLocalInterface("com.yy.sdk.service.IStringResultListener");
                // A local hit skips parceling and calls the stub directly; a local object of
                // another type falls through to a new proxy.
                return (AppConfigCallback) ((iInterface != null) && (iInterface instanceof AppConfigCallback) ? (AppConfigCallback) iInterface : new Proxy2(binder));
            }
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {


            switch (code)
            {
                case INTERFACE_TRANSACTION:
                {
                    reply.writeString("com.yy.sdk.service.IStringResultListener");
                    return true;
                }
                case TRANSACTION_onStringResult:
                {
                    // enforceInterface throws SecurityException when the sender's token differs,
                    // so a mismatched call never reaches onStringResult.
                    data.enforceInterface("com.yy.sdk.service.IStringResultListener");
                    java.lang.String res = data.readString();
                    // Nothing is written to reply, which fits the one-way sends in Proxy2.
                    this.onStringResult(res);
                    return true;
                }
                case TRANSACTION_onIntResult:
                {
                    data.enforceInterface("com.yy.sdk.service.IStringResultListener");
                    int res = data.readInt();
                    this.onIntResult(res);
                    return true;
                }
            }
            return super.onTransact(code, data, reply, flags);
        }

        public static class Proxy2 implements AppConfigCallback {
            public IBinder remote;

            public Proxy2(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public IBinder asBinder() {
                return this.remote;
            }

            @Override
            public void onStringResult(String code) throws RemoteException {
                Parcel _data = Parcel.obtain();
                try {
                    _data.writeInterfaceToken("com.yy.sdk.service.IStringResultListener");
                    _data.writeString(code);
                    // Flag 1 is FLAG_ONEWAY: transact returns without waiting for the stub to run,
                    // so no reply parcel is passed.
                    if(!this.remote.transact(TRANSACTION_onStringResult, _data, null, 1)) {
                        int _res = ServerConfigCallbackStub.TRANSACT_FALLBACK;
                    }
                } finally {
                    // Returns the obtained parcel to the pool even when transact throws
                    // RemoteException.
                    _data.recycle();
                }

            }

            @Override
            public void onIntResult(int status) throws RemoteException {

                Parcel _data = Parcel.obtain();
                try {
                    _data.writeInterfaceToken("com.yy.sdk.service.IStringResultListener");
                    _data.writeInt(status);
                    if(!this.remote.transact(TRANSACTION_onIntResult, _data, null, 1)) {
                        int _res = ServerConfigCallbackStub.TRANSACT_FALLBACK;
                    }
                } finally {
                    _data.recycle();
                }

            }
        }
    }
}
