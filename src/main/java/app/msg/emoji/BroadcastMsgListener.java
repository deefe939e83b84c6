/*
 * Defines a one-method Binder callback for broadcast messages, plus a proxy that forwards calls to
 * a remote listener. The proxy writes the descriptor token, then the broadcast type, uid and
 * message text in that order. It sends them as transaction code 1 with the one-way flag, so the
 * caller does not wait and no reply parcel is used.
 */
package app.msg.emoji;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface BroadcastMsgListener extends IInterface {

    void onMsgBroadcast(int broadcastType, int uid, String msg) throws RemoteException;

    /**
     * Local-side IPC implementation stub class.
     */
    public abstract static class Stub extends Binder implements BroadcastMsgListener {

        public static class Proxy2 implements BroadcastMsgListener {
            public IBinder remote;

            public Proxy2(IBinder iBinder) {
                this.remote = iBinder;
            }

            @Override
            public IBinder asBinder() {
                return this.remote;
            }

            @Override
            public void onMsgBroadcast(int broadcastType, int uid, String msg) throws RemoteException {
                // The parcel comes from the pool and is recycled in the finally block, even when
                // transact throws.
                Parcel data = Parcel.obtain();
                try {
                    data.writeInterfaceToken(
                            "com.yy.sdk.module.msg.IBroadcastMsgListener");
                    data.writeInt(broadcastType);
                    data.writeInt(uid);
                    data.writeString(msg);
                    if(!this.remote.transact(1, data, null, IBinder.FLAG_ONEWAY)) {
                        int flags = Stub.NO_FLAGS;
                    }
                } finally {
                    data.recycle();
                }
            }
        }

        public static final int NO_FLAGS = 0;
    }
}
