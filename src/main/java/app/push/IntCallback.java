/*
 * Binder IPC contract that reports an int outcome back to a caller, with success going to onResult
 * and failure to onError. ResultCallback is the receiving side: it registers itself under the
 * interface descriptor and unpacks incoming transactions into the two methods. Its nested Proxy2
 * is the sending side, which packs the int into a Parcel and transacts on a remote binder.
 * asInterface chooses between them, so a caller in the same process gets the local object and any
 * other caller gets a proxy.
 */
package app.push;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface IntCallback extends IInterface {
    void onError(int arg1) throws RemoteException;

    void onResult(int arg1) throws RemoteException;

    /**
     * Subclasses implement onResult and onError; transaction code 1 maps to onResult and 2 to
     * onError, and Proxy2 and onTransact must keep that mapping in step.
     */
    abstract class ResultCallback extends Binder implements IntCallback {
        public static class Proxy2 implements IntCallback {
            public IBinder remote;

            public Proxy2(IBinder iBinder) {
                super();
                this.remote = iBinder;
            }

            public IBinder asBinder() {
                return this.remote;
            }

            /**
             * Sends code 2 with flag 0, so the call waits for the reply; readException rethrows
             * any exception the far side wrote, and the finally block recycles both parcels even
             * when transact throws.
             */
            public void onError(int res) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken("sg.bigo.sdk.push.IIntCallback");
                    _data.writeInt(res);
                    this.remote.transact(2, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            public void onResult(int res) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken("sg.bigo.sdk.push.IIntCallback");
                    _data.writeInt(res);
                    this.remote.transact(1, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }
        }

        public ResultCallback() {
            super();
            // Attaching the descriptor lets queryLocalInterface in asInterface find this object
            // when the binder is used inside its own process.
            this.attachInterface(this, "sg.bigo.sdk.push.IIntCallback");
        }

        public static IntCallback asInterface(IBinder obj) {
            // A null binder gives null rather than a proxy, so callers must handle a missing
            // callback.
            if (obj == null) {
                return null;
            }
            IInterface iin = obj.queryLocalInterface("sg.bigo.sdk.push.IIntCallback");
            // A local object of the matching type is returned as it is, which skips parceling
            // entirely.
            if (iin != null && iin instanceof IntCallback) {
                return (IntCallback) iin;
            }
            return new Proxy2(obj);
        }

        public boolean onTransact(int code, Parcel data, Parcel reply, int flags)
                throws RemoteException {
            boolean _result = true;
            switch (code) {
                case 1: {
                    // enforceInterface checks that the caller wrote the same descriptor token; the
                    // int is then read in the order the proxy wrote it.
                    data.enforceInterface("sg.bigo.sdk.push.IIntCallback");
                    this.onResult(data.readInt());
                    reply.writeNoException();
                    break;
                }
                case 2: {
                    data.enforceInterface("sg.bigo.sdk.push.IIntCallback");
                    this.onError(data.readInt());
                    reply.writeNoException();
                    break;
                }
                // Answers the interface-descriptor query by writing the descriptor string, with no
                // token check.
                case 1598968902: {
                    reply.writeString("sg.bigo.sdk.push.IIntCallback");
                    break;
                }
                default: {
                    // Unknown codes fall back to Binder's default handling, whose return value
                    // says whether the code was handled.
                    _result = super.onTransact(code, data, reply, flags);
                    break;
                }
            }
            return _result;
        }

        public IBinder asBinder() {
            return this;
        }
    }

}
