/*
 * Defines the callback through which avatar-frame results come back, as a Binder interface under
 * the descriptor com.yy.sdk.module.avatarbox.IAvatarResult. A caller implements the stub, for
 * instance by extending AvatarResultAdapter, and passes it along with a request. The other side
 * calls the proxy, which writes the arguments into a parcel and sends it one-way under a code from
 * 1 to 9. The stub's onTransact reads the same fields in the same order and calls the matching
 * method on itself, so for every code the proxy's write order and the stub's read order must stay
 * in step.
 */
package app.avatar;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.yy.sdk.module.avatarbox.AvatarFrameInfo;
import com.yy.sdk.module.avatarbox.MallAvatarFrameST;
import com.yy.sdk.module.avatarbox.UsingAvatarFrameInfo;

import java.util.List;

public interface AvatarResultCallback extends IInterface {
    void onError(int code) throws RemoteException;

    void onFailure(int seqId, int avatarId, int opType, String errMsg) throws RemoteException;

    void onAvatarFrames(int seqId, int code, List<AvatarFrameInfo> frames) throws RemoteException;

    void onMallFrames(int seqId, int code, int num, int total, List<MallAvatarFrameST> frames) throws RemoteException;

    void onUsingFrames(int seqId, int code, List<UsingAvatarFrameInfo> frames) throws RemoteException;

    void onUpdate(int seqId, int code, boolean updated) throws RemoteException;

    /**
     * isOn crosses the Binder as an int: 1 for true and 0 for false.
     */
    void onSwitchResult(int seqId, boolean isOn) throws RemoteException;

    void onResult(int seqId, int code) throws RemoteException;

    void onResultCode(int code) throws RemoteException;

    abstract static class AvatarResultCallbackStub extends Binder implements AvatarResultCallback {
        public static final int DEFAULT_VALUE = 0;


        public AvatarResultCallbackStub() {
            // Attaching the descriptor lets asInterface return this object itself when the binder
            // is in the same process.
            attachInterface(this, "com.yy.sdk.module.avatarbox.IAvatarResult");
        }


        /**
         * Maps a binder to a callback: null gives null, and a local binder registered under this
         * descriptor is returned as is. Any other binder is wrapped in a proxy that forwards calls
         * over transact.
         */
        public static AvatarResultCallback asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            } else {
                IInterface iin = obj.queryLocalInterface("com.yy.sdk.module.avatarbox.IAvatarResult");
                return iin != null && iin instanceof AvatarResultCallback ? (AvatarResultCallback)iin : new AvatarResultCallbackProxy(obj);
            }
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            // Each case checks the token first. enforceInterface throws SecurityException when the
            // sender wrote a different descriptor, so nothing is read from the wrong kind of
            // parcel.
            switch(code) {
                case 1:
                    data.enforceInterface("com.yy.sdk.module.avatarbox.IAvatarResult");
                    // Java evaluates arguments left to right, so the two readInt calls take seqId
                    // and then code, in the order the proxy wrote them.
                    this.onResult(data.readInt(), data.readInt());
                    return true;
                case 2:
                    data.enforceInterface("com.yy.sdk.module.avatarbox.IAvatarResult");
                    // Four ints (seqId, code, num, total) come first, then the list. For example,
                    // a proxy call onMallFrames(5, 0, 10, 37, list) arrives as seqId=5, code=0,
                    // num=10, total=37.
                    this.onMallFrames(data.readInt(), data.readInt(), data.readInt(), data.readInt(), data.createTypedArrayList(MallAvatarFrameST.CREATOR));
                    return true;
                case 3:
                    data.enforceInterface("com.yy.sdk.module.avatarbox.IAvatarResult");
                    int switchSeqId = data.readInt();
                    // Any non-zero int reads as true; the proxy writes only 1 or 0.
                    boolean isOn = data.readInt() != 0;
                    this.onSwitchResult(switchSeqId, isOn);
                    return true;
                case 4:
                    data.enforceInterface("com.yy.sdk.module.avatarbox.IAvatarResult");
                    // createTypedArrayList rebuilds each element with the class's CREATOR. A null
                    // list written with writeTypedList comes back as null, not as an empty list,
                    // so implementations receive null in that case.
                    this.onAvatarFrames(data.readInt(), data.readInt(), data.createTypedArrayList(AvatarFrameInfo.CREATOR));
                    return true;
                case 5:
                    data.enforceInterface("com.yy.sdk.module.avatarbox.IAvatarResult");
                    // Three ints and then a string are taken by position as seqId, avatarId,
                    // opType and errMsg, whatever names the proxy uses.
                    this.onFailure(data.readInt(), data.readInt(), data.readInt(), data.readString());
                    return true;
                case 6:
                    data.enforceInterface("com.yy.sdk.module.avatarbox.IAvatarResult");
                    int seqId = data.readInt();
                    int num = data.readInt();
                    boolean updated = data.readInt() != 0;
                    this.onUpdate(seqId, num, updated);
                    return true;
                case 7:
                    data.enforceInterface("com.yy.sdk.module.avatarbox.IAvatarResult");
                    this.onUsingFrames(data.readInt(), data.readInt(), data.createTypedArrayList(UsingAvatarFrameInfo.CREATOR));
                    return true;
                case 8:
                    data.enforceInterface("com.yy.sdk.module.avatarbox.IAvatarResult");
                    // Codes 8 and 9 both carry a single int but go to different methods, onError
                    // and onResultCode, so the code alone decides which one runs.
                    this.onError(data.readInt());
                    return true;
                case 9:
                    data.enforceInterface("com.yy.sdk.module.avatarbox.IAvatarResult");
                    this.onResultCode(data.readInt());
                    return true;
                case 1598968902:
                    // Code 1598968902 writes the descriptor into reply instead of calling a
                    // method.
                    reply.writeString("com.yy.sdk.module.avatarbox.IAvatarResult");
                    return true;
                default:
                    return super.onTransact(code, data, reply, flags);
            }
        }

        @Override
        public IBinder asBinder() {
            return this;
        }


        public static class AvatarResultCallbackProxy implements AvatarResultCallback {
            public IBinder remote;


            public AvatarResultCallbackProxy(IBinder iBinder) {
                this.remote = iBinder;
            }

            @Override
            public IBinder asBinder() {
                return this.remote;
            }


            @Override
            public void onError(int code) throws RemoteException {
                Parcel data = Parcel.obtain();

                try {
                    data.writeInterfaceToken("com.yy.sdk.module.avatarbox.IAvatarResult");
                    data.writeInt(code);
                    // Flag 1 is IBinder.FLAG_ONEWAY, so the sender does not wait for the callback
                    // to finish, and no reply parcel is passed.
                    if (!this.remote.transact(8, data, null, 1)) {
                        int defaultValue = AvatarResultCallbackStub.DEFAULT_VALUE;
                    }
                } finally {
                    // The parcel is recycled in finally, so the pooled parcel is returned even if
                    // transact throws RemoteException.
                    data.recycle();
                }

            }

            @Override
            public void onResultCode(int code) throws RemoteException {
                Parcel data = Parcel.obtain();

                try {
                    data.writeInterfaceToken("com.yy.sdk.module.avatarbox.IAvatarResult");
                    data.writeInt(code);
                    // onResultCode uses code 9 and onError uses code 8. Both write one int, so
                    // swapping the codes would silently call the other method.
                    if (!this.remote.transact(9, data, null, 1)) {
                        int defaultValue = AvatarResultCallbackStub.DEFAULT_VALUE;
                    }
                } finally {
                    data.recycle();
                }

            }
            @Override
            public void onResult(int num, int code) throws RemoteException {
                Parcel data = Parcel.obtain();

                try {
                    data.writeInterfaceToken("com.yy.sdk.module.avatarbox.IAvatarResult");
                    data.writeInt(num);
                    data.writeInt(code);
                    if (!this.remote.transact(1, data, null, 1)) {
                        int defaultValue = AvatarResultCallbackStub.DEFAULT_VALUE;
                    }
                } finally {
                    data.recycle();
                }

            }

            @Override
            public void onSwitchResult(int code, boolean item) throws RemoteException {
                Parcel data = Parcel.obtain();

                try {
                    data.writeInterfaceToken("com.yy.sdk.module.avatarbox.IAvatarResult");
                    data.writeInt(code);
                    data.writeInt(item ? 1 : 0);
                    if (!this.remote.transact(3, data, null, 1)) {
                        int defaultValue = AvatarResultCallbackStub.DEFAULT_VALUE;
                    }
                } finally {
                    data.recycle();
                }

            }

            @Override
            public void onFailure(int index, int count, int code, String data) throws RemoteException {
                Parcel parcel = Parcel.obtain();

                try {
                    parcel.writeInterfaceToken("com.yy.sdk.module.avatarbox.IAvatarResult");
                    parcel.writeInt(index);
                    parcel.writeInt(count);
                    parcel.writeInt(code);
                    parcel.writeString(data);
                    if (!this.remote.transact(5, parcel, null, 1)) {
                        int defaultValue = AvatarResultCallbackStub.DEFAULT_VALUE;
                    }
                } finally {
                    parcel.recycle();
                }

            }

            @Override
            public void onUpdate( int seqId, int code, boolean updated) throws RemoteException {
                Parcel data = Parcel.obtain();

                try {
                    data.writeInterfaceToken("com.yy.sdk.module.avatarbox.IAvatarResult");
                    data.writeInt(seqId);
                    data.writeInt(code);
                    // Code 6 carries seqId, code and then updated as 1 or 0. For example, (3, 0,
                    // true) arrives as onUpdate(3, 0, true).
                    data.writeInt(updated ? 1 : 0);
                    if (!this.remote.transact(6, data, null, 1)) {
                        int defaultValue = AvatarResultCallbackStub.DEFAULT_VALUE;
                    }
                } finally {
                    data.recycle();
                }

            }


            @Override
            public void onMallFrames(int code, int total, int pageNum, int pageInfo, List<MallAvatarFrameST> avatarFrameSTList) throws RemoteException {
                Parcel data = Parcel.obtain();

                try {
                    data.writeInterfaceToken("com.yy.sdk.module.avatarbox.IAvatarResult");
                    data.writeInt(code);
                    data.writeInt(total);
                    data.writeInt(pageNum);
                    data.writeInt(pageInfo);
                    data.writeTypedList(avatarFrameSTList);
                    if (!this.remote.transact(2, data, null, 1)) {
                        int defaultValue = AvatarResultCallbackStub.DEFAULT_VALUE;
                    }
                } finally {
                    data.recycle();
                }

            }



            @Override
            public void onAvatarFrames(int type,int num, List<AvatarFrameInfo> frames) throws RemoteException {
                Parcel data = Parcel.obtain();

                try {
                    data.writeInterfaceToken("com.yy.sdk.module.avatarbox.IAvatarResult");
                    data.writeInt(type);
                    data.writeInt(num);
                    data.writeTypedList(frames);
                    if (!this.remote.transact(4, data, null, 1)) {
                        int defaultValue = AvatarResultCallbackStub.DEFAULT_VALUE;
                    }
                } finally {
                    data.recycle();
                }

            }


            @Override
            public void onUsingFrames(int seqId, int code, List<UsingAvatarFrameInfo> frames) throws RemoteException {
                Parcel data = Parcel.obtain();

                try {
                    data.writeInterfaceToken("com.yy.sdk.module.avatarbox.IAvatarResult");
                    data.writeInt(seqId);
                    data.writeInt(code);
                    // Code 7 uses UsingAvatarFrameInfo.CREATOR on the receiving side, so the list
                    // must hold that type.
                    data.writeTypedList(frames);
                    if (!this.remote.transact(7, data, null, 1)) {
                        int defaultValue = AvatarResultCallbackStub.DEFAULT_VALUE;
                    }
                } finally {
                    data.recycle();
                }

            }
        }
    }
}
