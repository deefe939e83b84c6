/*
 * Defines the avatar-frame service as a Binder interface under the descriptor
 * com.yy.sdk.module.avatarbox.IAvatarManager. The proxy packs each call's arguments into a parcel
 * and sends it one-way under a fixed transaction code. The stub's onTransact reads the arguments
 * back in the same order and dispatches them to AvatarManager, which it casts itself to. Each call
 * carries an AvatarResultCallback binder, and results come back later through that callback rather
 * than through a reply parcel. Code 3 is handled inside the stub itself, which builds a frame
 * request and sends it through the manager's handler.
 */
package app.avatar;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.yy.sdk.module.avatarbox.AvatarManager;
import com.yy.sdk.module.avatarbox.AvatarManager$3;

import app.avatar2.AvatarFrameSeqReq;

public interface AvatarBoxService extends IInterface {

    /**
     * Each method returns void, and its results arrive only through the callback passed in.
     */
    void queryAvatarFrames( int[] avatarIds,  AvatarResultCallback callback) throws RemoteException;

    void queryAvatar(long uid,  AvatarResultCallback callback) throws RemoteException;

    void queryUsingFrame( AvatarResultCallback callback,int uId) throws RemoteException;
    void queryMallFrames( AvatarResultCallback callback) throws RemoteException;

    void updateAvatarFrame(boolean add, boolean num, long uid,  AvatarResultCallback callback) throws RemoteException;

    void setAvatarFrame(int avatarId, boolean add, long uid,  AvatarResultCallback callback) throws RemoteException;

    void queryFrameList(int start, int count,  AvatarResultCallback callback) throws RemoteException;

    public abstract static class AvatarBoxServiceStub extends Binder implements AvatarBoxService {
        public static final int DEFAULT_VALUE = 0;

        public AvatarBoxServiceStub() {
            this.attachInterface(this, "com.yy.sdk.module.avatarbox.IAvatarManager");
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            // Every case first checks the interface token with enforceInterface, which throws
            // SecurityException if the caller wrote another descriptor. It then reads the
            // arguments in exactly the order the matching proxy method wrote them, since a
            // mismatch would shift every later read.
            switch(code) {
                case 1:
                    data.enforceInterface("com.yy.sdk.module.avatarbox.IAvatarManager");
                    ((AvatarManager) this).queryMallFrames(AvatarResultCallback.AvatarResultCallbackStub.asInterface(data.readStrongBinder()));
                    return true;
                case 2:
                    data.enforceInterface("com.yy.sdk.module.avatarbox.IAvatarManager");
                    // Unlike most codes, code 2 puts the callback binder before its int argument,
                    // because queryUsingFrame writes them in that order.
                    AvatarResultCallback opType = AvatarResultCallback.AvatarResultCallbackStub.asInterface(data.readStrongBinder());
                    int uId = data.readInt();
                    ((AvatarManager) this).queryUsingFrame(opType,uId);
                    return true;
                case 3:
                    data.enforceInterface("com.yy.sdk.module.avatarbox.IAvatarManager");
                    AvatarResultCallback frameCallback = AvatarResultCallback.AvatarResultCallbackStub.asInterface(data.readStrongBinder());
                    // Code 3 is served here rather than through an interface method. The stub
                    // takes a sequence id from manager.handler.getState and sends an
                    // AvatarFrameSeqReq with it. AvatarManager$3 then delivers the answer to the
                    // callback.
                    AvatarManager manager = (AvatarManager)this;
                    AvatarFrameSeqReq request = new AvatarFrameSeqReq();
                    request.seqId = manager.handler.getState();
                    manager.handler.sendCallback(request, new AvatarManager$3(manager, frameCallback));
                    return true;
                case 4:
                    data.enforceInterface("com.yy.sdk.module.avatarbox.IAvatarManager");
                    // Booleans arrive as ints, and any non-zero value reads as true. For example,
                    // 1 and 0 give add=true and num=false.
                    boolean add = data.readInt() != 0;
                    boolean num = data.readInt() != 0;
                    long updateUid = data.readLong();
                    AvatarResultCallback updateCallback = AvatarResultCallback.AvatarResultCallbackStub.asInterface(data.readStrongBinder());
                    ((AvatarManager) this).updateAvatarFrame(add, num, updateUid, updateCallback);
                    return true;
                case 5:
                    data.enforceInterface("com.yy.sdk.module.avatarbox.IAvatarManager");
                    int start = data.readInt();
                    int count = data.readInt();
                    AvatarResultCallback listCallback = AvatarResultCallback.AvatarResultCallbackStub.asInterface(data.readStrongBinder());
                    ((AvatarManager) this).queryFrameList(start,count, listCallback);
                    return true;
                case 6:
                    data.enforceInterface("com.yy.sdk.module.avatarbox.IAvatarManager");
                    int avatarId = data.readInt();
                    boolean setAdd = data.readInt() != 0;
                    long setUid = data.readLong();
                    AvatarResultCallback setCallback = AvatarResultCallback.AvatarResultCallbackStub.asInterface(data.readStrongBinder());
                    ((AvatarManager) this).setAvatarFrame(avatarId, setAdd, setUid, setCallback);
                    return true;
                case 7:
                    data.enforceInterface("com.yy.sdk.module.avatarbox.IAvatarManager");
                    // createIntArray reads a length and then that many ints. A null array written
                    // by writeIntArray comes back as null.
                    int[] avatarIds = data.createIntArray();
                    AvatarResultCallback framesCallback = AvatarResultCallback.AvatarResultCallbackStub.asInterface(data.readStrongBinder());
                    ((AvatarManager) this).queryAvatarFrames(avatarIds, framesCallback);
                    return true;
                case 8:
                    data.enforceInterface("com.yy.sdk.module.avatarbox.IAvatarManager");
                    long queryUid = data.readLong();
                    AvatarResultCallback avatarCallback = AvatarResultCallback.AvatarResultCallbackStub.asInterface(data.readStrongBinder());
                    ((AvatarManager) this).queryAvatar(queryUid, avatarCallback);
                    return true;
                // Code 1598968902 is answered by writing this descriptor into reply, so a caller
                // can ask the binder which interface it implements.
                case 1598968902:
                    reply.writeString("com.yy.sdk.module.avatarbox.IAvatarManager");
                    return true;
                default:
                    // Unknown codes go to Binder.onTransact, which handles its own codes and
                    // returns false for the rest.
                    return super.onTransact(code, data, reply, flags);
            }
        }

        @Override
        public IBinder asBinder() {
            // The stub is itself the Binder, so it returns itself; the proxy instead returns the
            // remote binder it wraps.
            return this;
        }


        public static  class AvatarBoxServiceProxy implements AvatarBoxService {
            /**
             * Binder of the remote service; every call goes through its transact.
             */
            public IBinder remote;

            public AvatarBoxServiceProxy(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public IBinder asBinder() {
                return this.remote;
            }




            @Override
            public void queryUsingFrame( AvatarResultCallback callback,int uId) throws RemoteException {
                Parcel data = Parcel.obtain();

                try {
                    data.writeInterfaceToken("com.yy.sdk.module.avatarbox.IAvatarManager");
                    // The callback is cast to AvatarResultCallbackStub before it is written, so
                    // callers must pass a stub instance such as an AvatarResultAdapter. A callback
                    // that is not a stub fails the cast with ClassCastException.
                    data.writeStrongBinder((AvatarResultCallback.AvatarResultCallbackStub)callback);
                    data.writeInt(uId);
                    // Flag 1 is IBinder.FLAG_ONEWAY, so transact returns at once and no reply
                    // parcel is used. Results come only through the callback.
                    if (!this.remote.transact(2, data, null, 1)) {
                        int defaultValue = AvatarBoxServiceStub.DEFAULT_VALUE;
                    }
                } finally {
                    // Recycling in finally returns the parcel to the pool even when a write or
                    // transact throws.
                    data.recycle();
                }

            }

            @Override
            public void queryMallFrames( AvatarResultCallback callback) throws RemoteException {
                Parcel data = Parcel.obtain();

                try {
                    data.writeInterfaceToken("com.yy.sdk.module.avatarbox.IAvatarManager");
                    data.writeStrongBinder((AvatarResultCallback.AvatarResultCallbackStub)callback);
                    if (!this.remote.transact(1, data, null, 1)) {
                        int defaultValue = AvatarBoxServiceStub.DEFAULT_VALUE;
                    }
                } finally {
                    data.recycle();
                }

            }

            @Override
            public void updateAvatarFrame(boolean add, boolean num,long uid,  AvatarResultCallback callback) throws RemoteException {
                Parcel data = Parcel.obtain();

                try {
                    data.writeInterfaceToken("com.yy.sdk.module.avatarbox.IAvatarManager");
                    // The write order add, num, uid, callback must match stub case 4. For example,
                    // (true, false, 42) writes 1, 0, 42L, and the stub reads add=true, num=false,
                    // updateUid=42.
                    data.writeInt(add ? 1 : 0);
                    data.writeInt(num ? 1 : 0);
                    data.writeLong(uid);
                    data.writeStrongBinder((AvatarResultCallback.AvatarResultCallbackStub)callback);
                    // Code 4 must agree with stub case 4; sending this parcel under another code
                    // would have it read with a different layout.
                    if (!this.remote.transact(4, data, null, 1)) {
                        int defaultValue = AvatarBoxServiceStub.DEFAULT_VALUE;
                    }
                } finally {
                    data.recycle();
                }

            }

            @Override
            public void setAvatarFrame(int avatarId, boolean add,long uid,  AvatarResultCallback callback) throws RemoteException {
                Parcel data = Parcel.obtain();

                try {
                    data.writeInterfaceToken("com.yy.sdk.module.avatarbox.IAvatarManager");
                    // Code 6 uses the order avatarId, add, uid, callback, which stub case 6 reads
                    // back one to one.
                    data.writeInt(avatarId);
                    data.writeInt(add ? 1 : 0);
                    data.writeLong(uid);
                    data.writeStrongBinder((AvatarResultCallback.AvatarResultCallbackStub)callback);
                    if (!this.remote.transact(6, data, null, 1)) {
                        int defaultValue = AvatarBoxServiceStub.DEFAULT_VALUE;
                    }
                } finally {
                    data.recycle();
                }

            }

            @Override
            public void queryFrameList(int start, int count,  AvatarResultCallback callback) throws RemoteException {
                Parcel data = Parcel.obtain();

                try {
                    data.writeInterfaceToken("com.yy.sdk.module.avatarbox.IAvatarManager");
                    // start and count go out as given, with no range check here, and stub case 5
                    // reads them back before the callback.
                    data.writeInt(start);
                    data.writeInt(count);
                    data.writeStrongBinder((AvatarResultCallback.AvatarResultCallbackStub)callback);
                    if (!this.remote.transact(5, data, null, 1)) {
                        int defaultValue = AvatarBoxServiceStub.DEFAULT_VALUE;
                    }
                } finally {
                    data.recycle();
                }

            }
            @Override
            public void queryAvatar(long uid,  AvatarResultCallback callback) throws RemoteException {
                Parcel data = Parcel.obtain();

                try {
                    data.writeInterfaceToken("com.yy.sdk.module.avatarbox.IAvatarManager");
                    // Code 8 sends the uid as a long, which stub case 8 reads back with readLong.
                    data.writeLong(uid);
                    data.writeStrongBinder((AvatarResultCallback.AvatarResultCallbackStub)callback);
                    if (!this.remote.transact(8, data, null, 1)) {
                        int defaultValue = AvatarBoxServiceStub.DEFAULT_VALUE;
                    }
                } finally {
                    data.recycle();
                }

            }
            @Override
            public void queryAvatarFrames(int[] avatarId,  AvatarResultCallback callback) throws RemoteException {
                Parcel data = Parcel.obtain();

                try {
                    data.writeInterfaceToken("com.yy.sdk.module.avatarbox.IAvatarManager");
                    // The int array is written with its length first, so stub case 7 can rebuild
                    // it with createIntArray before it reads the callback.
                    data.writeIntArray(avatarId);
                    data.writeStrongBinder((AvatarResultCallback.AvatarResultCallbackStub)callback);
                    if (!this.remote.transact(7, data, null, 1)) {
                        int defaultValue = AvatarBoxServiceStub.DEFAULT_VALUE;
                    }
                } finally {
                    data.recycle();
                }

            }
        }
    }
}
