/*
 * Binder callback for transmit outcomes, with both the sending and the receiving side present.
 * Proxy2 sends onTransmitResult as code 1 with the sequence and result code, and onTransmitText as
 * code 2 with the sequence and text, each one-way. Stub.onTransact reads the same fields in the
 * same order and calls the matching method on the local implementation. asInterface returns the
 * local Stub directly when the binder is in this process, and a proxy otherwise.
 */
package app.msg.emoji;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface TransparentTransmitListener extends IInterface {

    void onTransmitResult(int seq, int resultCode) throws RemoteException;

    void onTransmitText(int seq, String text) throws RemoteException;

    /**
     * Local-side IPC implementation stub class.
     */
    public abstract static class Stub extends Binder implements TransparentTransmitListener {

        public static class Proxy2 implements TransparentTransmitListener {
            public IBinder remote;

            public Proxy2(IBinder iBinder) {
                this.remote = iBinder;
            }

            @Override
            public IBinder asBinder() {
                return this.remote;
            }

            @Override
            public void onTransmitResult(int seq, int resultCode) throws RemoteException {
                // The parcel is recycled in finally whether transact returns or throws; with the
                // one-way flag no reply parcel is passed.
                Parcel data = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.yy.sdk.module.msg.ITransparentTransmitListener");
                    data.writeInt(seq);
                    data.writeInt(resultCode);
                    if(!this.remote.transact(1, data, null, IBinder.FLAG_ONEWAY)) {
                        int flags = Stub.NO_FLAGS;
                    }
                }
                finally {
                    data.recycle();
                }
            }

            @Override
            public void onTransmitText(int seq, String text) throws RemoteException {
                Parcel data = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.yy.sdk.module.msg.ITransparentTransmitListener");
                    // Field order must match code 2 in onTransact: the int sequence first, then
                    // the string.
                    data.writeInt(seq);
                    data.writeString(text);
                    if(!this.remote.transact(2, data, null, IBinder.FLAG_ONEWAY)) {
                        int flags = Stub.NO_FLAGS;
                    }
                }
                finally {
                    data.recycle();
                }
            }
        }

        public static final int NO_FLAGS = 0;

        public Stub() {
            // Attaching the descriptor lets asInterface find this object through
            // queryLocalInterface.
            this.attachInterface(((IInterface)this), "com.yy.sdk.module.msg.ITransparentTransmitListener");
        }

        public static TransparentTransmitListener asInterface(IBinder iBinder) {
            // A null binder yields null, not a proxy.
            if(iBinder == null) {
                return null;
            }

            IInterface iin = iBinder.queryLocalInterface("com.yy.sdk.module.msg.ITransparentTransmitListener");
            if(iin != null && iin instanceof TransparentTransmitListener) {
                return ((TransparentTransmitListener)iin);
            }

            return new Proxy2(iBinder);
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            // Dispatch by nested tests: 1 goes to onTransmitResult, 2 to onTransmitText,
            // 1598968902 answers with the descriptor, and any other code falls back to Binder.
            if (code != 1) {
                if (code != 2) {
                    if (code != 1598968902) {
                        return super.onTransact(code, data, reply, flags);
                    }
                    reply.writeString("com.yy.sdk.module.msg.ITransparentTransmitListener");
                    return true;
                }
                // Nothing is written to the reply, matching the proxy's one-way sends.
                data.enforceInterface("com.yy.sdk.module.msg.ITransparentTransmitListener");
                int seq = data.readInt();
                String text = data.readString();
                this.onTransmitText(seq, text);
                return true;
            }
            // Code 1 reads two ints, the sequence and then the result code, in the order the proxy
            // writes them.
            data.enforceInterface("com.yy.sdk.module.msg.ITransparentTransmitListener");
            int seq = data.readInt();
            int resultCode = data.readInt();
            this.onTransmitResult(seq, resultCode);
            return true;
        }

        @Override
        public IBinder asBinder() {
            return ((IBinder)this);
        }
    }
}
