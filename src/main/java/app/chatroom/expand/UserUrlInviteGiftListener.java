/*
 * Callback that carries a user's invite gift details, or a bare result code, across processes.
 * Stub.Proxy2 turns each call into a blocking transaction. Code 1 carries nine fields and code 2
 * carries only the result. Any exception raised by the receiver comes back through the reply and
 * is rethrown to the caller.
 */
package app.chatroom.expand;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface UserUrlInviteGiftListener extends IInterface {


    void onUrlInviteGift(int switchs, int uid, int status, String reward, String tips, int gift_amount, int invited_amount, String url, String def_ranks) throws RemoteException;

    void onResult(int r) throws RemoteException;

    public static abstract class Stub extends Binder implements UserUrlInviteGiftListener {
        public static final int DEFAULT_CODE = 0;


        public static class Proxy2 implements UserUrlInviteGiftListener {
            /**
             * Binder of the listener; ExpandService wraps a binder from another process in this
             * proxy when handling its code 3.
             */
            public IBinder remote;

            public Proxy2(IBinder whoThis) {
                remote = whoThis;
            }

            public IBinder asBinder() {
                return remote;
            }

            @Override
            public void onUrlInviteGift(int switchs, int uid, int status, String reward, String tips, int gift_amount, int invited_amount, String url, String def_ranks) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    // The field order (three ints, two strings, two ints, two strings) is the wire
                    // format. The receiver must read in exactly this order, and adding a field
                    // means changing both sides.
                    _data.writeInterfaceToken("com.yy.sdk.module.expand.IGetUserUrlInviteGiftInfoListener");
                    _data.writeInt(switchs);
                    _data.writeInt(uid);
                    _data.writeInt(status);
                    _data.writeString(reward);
                    _data.writeString(tips);
                    _data.writeInt(gift_amount);
                    _data.writeInt(invited_amount);
                    _data.writeString(url);
                    _data.writeString(def_ranks);

                    // Flags 0 waits for the receiver to return, unlike the one-way room list
                    // callbacks.
                    if (!remote.transact(1, _data, _reply, 0)) {
                        int code = DEFAULT_CODE;
                    }

                    _reply.readException();
                } finally {
                    // Both parcels go back to the pool even when transact or readException throws.
                    _reply.recycle();
                    _data.recycle();
                }
            }

            public void onResult(int res) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken("com.yy.sdk.module.expand.IGetUserUrlInviteGiftInfoListener");
                    // The result path uses code 2 and carries only this int.
                    _data.writeInt(res);

                    if (!remote.transact(2, _data, _reply, 0)) {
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
