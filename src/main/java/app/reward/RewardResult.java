/*
 * Defines a Binder callback contract for reward results and the code that carries it between
 * processes. A receiver extends Stub and implements the ten callbacks; Stub.onTransact unpacks
 * each incoming Parcel by its transaction code and calls the matching method. A sender gets a
 * RewardResult from asInterface. That returns the Stub itself when it is registered in the same
 * process and otherwise wraps the binder in Proxy2, whose methods write the arguments into a
 * Parcel and send them under the same code. Proxy writes and Stub reads must keep the same code
 * and field order per method, or fields are misread.
 */
package app.reward;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface RewardResult extends IInterface {
    /**
     * Transaction codes are fixed per method in Stub and Proxy2 (onRewardIds is 1, onRewardCode is
     * 4, onRewardItem is 10), not taken from the declaration order here, so reordering these
     * declarations leaves the wire format unchanged.
     */
    void onRewardCode(int opCode) throws RemoteException;

    void onRewardDetail(int seqId, int op, int prize, String prizeDesc, int status) throws RemoteException;

    void onRewardDetailed(int seqId, int op, int id, int prize, String prizeDesc, long expired) throws RemoteException;

    void onRewardError(int seqId, int code, String errMsg) throws RemoteException;

    void onRewardIds(int seqId, int[] ids) throws RemoteException;

    void onRewardItem(int seqId, String jsonString, int op) throws RemoteException;

    void onRewardMessage(int seqId, String jsonString) throws RemoteException;

    void onRewardNotice(int seqId, int opType, String tip) throws RemoteException;

    void onRewardStatus(int seqId, int op, int status) throws RemoteException;

    void onRewardTime(int seqId, long serverStartTime, long serverEndTime) throws RemoteException;

    /**
     * Base class for the receiving side: implementations extend it and get incoming transactions
     * dispatched to their callbacks.
     */
    public static abstract class Stub extends Binder implements RewardResult {
        public static final int flags = 0;
        /**
         * Descriptor that every Proxy2 call writes first and that every Stub case except the
         * descriptor query checks with enforceInterface; both sides must use the same string.
         */
        private static final String token = "com.yy.sdk.module.reward.IRewardResult";

        public Stub() {
            // Registers this object under the token, so queryLocalInterface on it returns this
            // object and asInterface skips the proxy.
            attachInterface(this, token);
        }

        /**
         * Null yields null. If the binder has a local object registered under the token that is a
         * RewardResult, that object is returned and calls become plain method calls. Any other
         * binder, such as one from another process, is wrapped in a new Proxy2 on every call.
         */
        public static RewardResult asInterface(IBinder obj) {
            IInterface iin;
            if (obj == null) {
                return null;
            }
            if ((iin = obj.queryLocalInterface(token)) == null || !(iin instanceof RewardResult)) {
                return new Proxy2(obj);
            }
            return (RewardResult) iin;
        }

        @Override // android.os.IInterface
        public IBinder asBinder() {
            return this;
        }

        @Override // android.os.Binder
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags2) throws RemoteException {
            switch (code) {
                case 1:
                    data.enforceInterface(token);
                    // Java evaluates arguments left to right, so these inline reads take the seqId
                    // first and the array second, matching Proxy2's write order; a null array
                    // written by the proxy arrives as null.
                    onRewardIds(data.readInt(), data.createIntArray());
                    reply.writeNoException();
                    return true;
                case 2:
                    data.enforceInterface(token);
                    // Reads into locals in the same order Proxy2 writes them: seqId, op, prize,
                    // then prizeDesc as a string, then status.
                    int seqId = data.readInt();
                    int op = data.readInt();
                    int prize = data.readInt();
                    String prizeDesc = data.readString();
                    int status = data.readInt();
                    onRewardDetail(seqId, op, prize, prizeDesc, status);
                    reply.writeNoException();
                    return true;
                case 3:
                    data.enforceInterface(token);
                    onRewardStatus(data.readInt(), data.readInt(), data.readInt());
                    reply.writeNoException();
                    return true;
                case 4:
                    data.enforceInterface(token);
                    onRewardCode(data.readInt());
                    reply.writeNoException();
                    return true;
                case 5:
                    data.enforceInterface(token);
                    onRewardError(data.readInt(), data.readInt(), data.readString());
                    reply.writeNoException();
                    return true;
                case 6:
                    data.enforceInterface(token);
                    onRewardNotice(data.readInt(), data.readInt(), data.readString());
                    reply.writeNoException();
                    return true;
                case 7:
                    data.enforceInterface(token);
                    // Worked order: seqId, op, id and prize are four ints, prizeDesc is a string
                    // and expired is a long. Moving writeLong before writeString in Proxy2 without
                    // changing this line would misread every field after prize.
                    onRewardDetailed(data.readInt(), data.readInt(), data.readInt(), data.readInt(), data.readString(), data.readLong());
                    reply.writeNoException();
                    return true;
                case 8:
                    data.enforceInterface(token);
                    // Two longs follow the int, so reading either with readInt would shift the
                    // stream and corrupt serverEndTime.
                    onRewardTime(data.readInt(), data.readLong(), data.readLong());
                    reply.writeNoException();
                    return true;
                case 9:
                    data.enforceInterface(token);
                    onRewardMessage(data.readInt(), data.readString());
                    reply.writeNoException();
                    return true;
                case 10:
                    data.enforceInterface(token);
                    onRewardItem(data.readInt(), data.readString(), data.readInt());
                    reply.writeNoException();
                    return true;
                // Descriptor query: replies with the token without enforceInterface, because the
                // caller is asking which interface this binder speaks.
                case 1598968902:
                    reply.writeString(token);
                    return true;
                default:
                    return super.onTransact(code, data, reply, flags2);
            }
        }

        public static class Proxy2 implements RewardResult {
            /**
             * Binder of the remote Stub; every call goes through it, and asBinder hands it back.
             */
            public IBinder mRemote;

            public Proxy2(IBinder obj) {
                this.mRemote = obj;
            }

            @Override // android.os.IInterface
            public IBinder asBinder() {
                return this.mRemote;
            }

            @Override // app.reward.RewardResult
            public void onRewardIds(int seqId, int[] ids) throws RemoteException {
                // Both parcels come from the shared pool. The finally block recycles them on every
                // exit, including when transact or readException throws.
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(Stub.token);
                    data.writeInt(seqId);
                    data.writeIntArray(ids);
                    // Flags 0 makes this a two-way call that blocks until the remote onTransact
                    // has finished and filled reply.
                    if (!this.mRemote.transact(1, data, reply, 0)) {
                        int flags = Stub.flags;
                    }
                    // Rethrows an exception the remote side wrote into reply; after a normal Stub
                    // case it finds the no-exception marker and returns.
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override // app.reward.RewardResult
            public void onRewardDetail(int seqId, int op, int prize, String prizeDesc, int status) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(Stub.token);
                    data.writeInt(seqId);
                    data.writeInt(op);
                    data.writeInt(prize);
                    // prizeDesc may be null; writeString and readString carry null across.
                    data.writeString(prizeDesc);
                    data.writeInt(status);
                    if (!this.mRemote.transact(2, data, reply, 0)) {
                        int flags = Stub.flags;
                    }
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override // app.reward.RewardResult
            public void onRewardStatus(int seqId, int op, int status) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(Stub.token);
                    // Pairs with Stub case 3, which reads these three ints in the same order.
                    data.writeInt(seqId);
                    data.writeInt(op);
                    data.writeInt(status);
                    if (!this.mRemote.transact(3, data, reply, 0)) {
                        int flags = Stub.flags;
                    }
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override // app.reward.RewardResult
            public void onRewardCode(int opCode) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(Stub.token);
                    data.writeInt(opCode);
                    if (!this.mRemote.transact(4, data, reply, 0)) {
                        int flags = Stub.flags;
                    }
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override // app.reward.RewardResult
            public void onRewardError(int seqId, int code, String errMsg) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(Stub.token);
                    data.writeInt(seqId);
                    data.writeInt(code);
                    // errMsg goes after the two ints, and Stub case 5 reads seqId, code and errMsg
                    // in that order.
                    data.writeString(errMsg);
                    if (!this.mRemote.transact(5, data, reply, 0)) {
                        int flags = Stub.flags;
                    }
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override // app.reward.RewardResult
            public void onRewardNotice(int seqId, int opType, String tip) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(Stub.token);
                    data.writeInt(seqId);
                    data.writeInt(opType);
                    data.writeString(tip);
                    if (!this.mRemote.transact(6, data, reply, 0)) {
                        int flags = Stub.flags;
                    }
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override // app.reward.RewardResult
            public void onRewardDetailed(int seqId, int op, int id, int prize, String prizeDesc, long expired) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(Stub.token);
                    data.writeInt(seqId);
                    data.writeInt(op);
                    data.writeInt(id);
                    data.writeInt(prize);
                    data.writeString(prizeDesc);
                    // expired is written last as a long, after the string, matching the read order
                    // in case 7.
                    data.writeLong(expired);
                    if (!this.mRemote.transact(7, data, reply, 0)) {
                        int flags = Stub.flags;
                    }
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override // app.reward.RewardResult
            public void onRewardTime(int seqId, long serverStartTime, long serverEndTime) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(Stub.token);
                    data.writeInt(seqId);
                    // Start time, then end time. Both are longs and nothing checks them, so
                    // swapping these writes would swap the values the receiver sees.
                    data.writeLong(serverStartTime);
                    data.writeLong(serverEndTime);
                    if (!this.mRemote.transact(8, data, reply, 0)) {
                        int flags = Stub.flags;
                    }
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override // app.reward.RewardResult
            public void onRewardMessage(int seqId, String jsonString) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(Stub.token);
                    data.writeInt(seqId);
                    // The JSON travels as an opaque string; neither side parses it here.
                    data.writeString(jsonString);
                    if (!this.mRemote.transact(9, data, reply, 0)) {
                        int flags = Stub.flags;
                    }
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override // app.reward.RewardResult
            public void onRewardItem(int seqId, String jsonString, int op) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(Stub.token);
                    data.writeInt(seqId);
                    // Here the string sits between two ints, unlike onRewardMessage, and Stub case
                    // 10 reads int, string, int to match.
                    data.writeString(jsonString);
                    data.writeInt(op);
                    if (!this.mRemote.transact(10, data, reply, 0)) {
                        int flags = Stub.flags;
                    }
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }
        }
    }
}
