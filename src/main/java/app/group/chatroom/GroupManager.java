/*
 * Declares the remote group manager calls (own rooms, rooms by users, rooms with extra info, event
 * listener) together with their binder plumbing. Proxy2 sends one-way transactions with codes 1
 * (set listener), 2 (my rooms), 4 (extra info) and 5 (by users). The Stub turns each incoming
 * listener binder into a local object or a proxy and routes the call. Code 3 asks for the default
 * room list, which has no interface method, so the stub builds and sends that request itself.
 * Cases 1 to 3 cast this to GroupManagerImpl, so they work only when that is the concrete
 * subclass.
 */
package app.group.chatroom;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.yy.sdk.module.group.ChatRoomShakeHands$3;

import app.chatroom.roomlist.DefRoomListListener;
import app.chatroom.roomlist.MyRoomListListener;
import app.chatroom.roomlist.RoomListViaUserListener;
import app.chatroom.roomlist.RoomWithExtraListListener;
import app.core.sdk.protocol.room.GetDefRoomListReq;

public interface GroupManager extends IInterface {

    void getMyRooms(MyRoomListListener listener) throws RemoteException;

    void getRoomListViaUsers(int[] uids, RoomListViaUserListener listener) throws RemoteException;

    void getRoomsWithExtraInfo(long[] roomIds, RoomWithExtraListListener listener) throws RemoteException;

    void setEventListener(GroupEventListener listener) throws RemoteException;

    /**
     * Receiving side. Registering the descriptor lets callers in the same process get this object
     * back from queryLocalInterface.
     */
    public static abstract class Stub extends Binder implements GroupManager {

        public static final int defaultFlag = 0;

        public Stub() {
            this.attachInterface(this, "com.yy.sdk.module.group.IGroupManager");
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        /**
         * The first parameter is the transaction code and the last is the transaction flags, as
         * the default branch passes them on to super.onTransact.
         */
        @Override
        public boolean onTransact(int flag, Parcel parcel, Parcel reply, int callerPid) throws RemoteException {
            // Both stay null when the caller sends no binder, and that null is passed on as the
            // listener.
            DefRoomListListener defRoomListListener = null;
            MyRoomListListener myRoomListListener = null;
            switch (flag) {
                case 1:
                    parcel.enforceInterface("com.yy.sdk.module.group.IGroupManager");
                    // The listener, or null when no binder was sent, is written straight into the
                    // forwarder's delegate. This has the same effect as setEventListener, and a
                    // null clears any earlier listener.
                    GroupEventListener stub = null;
                    IBinder res = parcel.readStrongBinder();
                    if (res != null) {
                        // In the caller's own process the binder returns the listener object
                        // itself. In any other case a Proxy2 wraps the binder, so callbacks travel
                        // back over IPC.
                        IInterface localInterface = res.queryLocalInterface("com.yy.sdk.module.group.IGroupEventListener");
                        if (localInterface == null || !(localInterface instanceof GroupEventListener)) {
                            stub = new GroupEventListener.Stub.Proxy2(res);
                        } else {
                            stub = (GroupEventListener) localInterface;
                        }
                    }
                    ((GroupManagerImpl) Stub.this).forwarder.delegate = stub;
                    return true;
                case 2:
                    parcel.enforceInterface("com.yy.sdk.module.group.IGroupManager");
                    // The resolved listener, possibly null, is passed to
                    // GroupManagerImpl.getMyRooms.
                    IBinder res2 = parcel.readStrongBinder();
                    if (res2 != null) {
                        IInterface localInterface2 = res2.queryLocalInterface("com.yy.sdk.module.chatroom.IGetMyRoomListener");
                        if (localInterface2 == null || !(localInterface2 instanceof MyRoomListListener)) {
                            myRoomListListener = new MyRoomListListener.Stub.Proxy2(res2);
                        } else {
                            myRoomListListener = (MyRoomListListener) localInterface2;
                        }
                    }
                    ((GroupManagerImpl) Stub.this).getMyRooms(myRoomListListener);
                    return true;
                case 3:
                    parcel.enforceInterface("com.yy.sdk.module.group.IGroupManager");
                    IBinder res3 = parcel.readStrongBinder();
                    if (res3 != null) {
                        IInterface localInterface3 = res3.queryLocalInterface("com.yy.sdk.module.chatroom.IGetDefRoomListListener");
                        if (localInterface3 == null || !(localInterface3 instanceof DefRoomListListener)) {
                            defRoomListListener = new DefRoomListListener.Stub.Proxy2(res3);
                        } else {
                            defRoomListListener = (DefRoomListListener) localInterface3;
                        }
                    }
                    // The default room list request is built here from the session: the uid comes
                    // from the config and the sequence number from the link listener set. The
                    // response callback object is given both the session and the listener.
                    ShakeHandsSession session = ((GroupManagerImpl) Stub.this).roomHandler;
                    GetDefRoomListReq req = new GetDefRoomListReq();
                    req.uid = session.userInfo.getUid();
                    req.seqId = session.session.nextSeq();
                    session.requester.sendCallback(req, new ChatRoomShakeHands$3(session, defRoomListListener));
                    return true;
                case 4:
                    parcel.enforceInterface("com.yy.sdk.module.group.IGroupManager");
                    // The id array is read before the binder, matching Proxy2, which writes the
                    // array first and then the listener.
                    long[] roomId = parcel.createLongArray();
                    IBinder res4 = parcel.readStrongBinder();
                    RoomWithExtraListListener roomWithExtraListListener = null;
                    if (res4 != null) {
                        IInterface localInterface4 = res4.queryLocalInterface("com.yy.sdk.module.chatroom.IGetRoomWithExtraListListener");
                        if (localInterface4 == null || !(localInterface4 instanceof RoomWithExtraListListener)) {
                            roomWithExtraListListener = new RoomWithExtraListListener.Stub.Proxy2(res4);
                        } else {
                            roomWithExtraListListener = (RoomWithExtraListListener) localInterface4;
                        }
                    }
                    // Cases 4 and 5 go through the interface method rather than casting to
                    // GroupManagerImpl.
                    Stub.this.getRoomsWithExtraInfo(roomId, roomWithExtraListListener);
                    return true;
                case 5:
                    parcel.enforceInterface("com.yy.sdk.module.group.IGroupManager");
                    // As in case 4, the array comes first on the wire and the listener binder
                    // second.
                    int[] assessUid = parcel.createIntArray();
                    IBinder res5 = parcel.readStrongBinder();
                    RoomListViaUserListener roomListViaUserListener = null;
                    if (res5 != null) {
                        IInterface localInterface5 = res5.queryLocalInterface("com.yy.sdk.module.chatroom.IGetRoomListViaUserListener");
                        if (localInterface5 == null || !(localInterface5 instanceof RoomListViaUserListener)) {
                            roomListViaUserListener = new RoomListViaUserListener.Stub.Proxy2(res5);
                        } else {
                            roomListViaUserListener = (RoomListViaUserListener) localInterface5;
                        }
                    }
                    Stub.this.getRoomListViaUsers(assessUid, roomListViaUserListener);
                    return true;
                // This is IBinder.INTERFACE_TRANSACTION. The reply carries this interface's
                // descriptor.
                case 1598968902:
                    reply.writeString("com.yy.sdk.module.group.IGroupManager");
                    return true;
                default:
                    return super.onTransact(flag, parcel, reply, callerPid);
            }
        }

        /**
         * Sending side for codes 1, 2, 4 and 5. No method here sends code 3.
         */
        public static class Proxy2 implements GroupManager {
            public IBinder remote;

            public Proxy2(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public IBinder asBinder() {
                return this.remote;
            }

            @Override
            public void getRoomListViaUsers(int[] uids, RoomListViaUserListener listener) throws RemoteException {
                Parcel _data = Parcel.obtain();
                try {
                    _data.writeInterfaceToken("com.yy.sdk.module.group.IGroupManager");
                    _data.writeIntArray(uids);
                    // The cast means a listener that is not a Stub subclass throws
                    // ClassCastException before anything is sent. A null listener passes the cast
                    // and is written as a null binder.
                    _data.writeStrongBinder((RoomListViaUserListener.Stub) listener);
                    // One-way call with code 5. No reply is read, so results arrive only through
                    // the listener.
                    if (!this.remote.transact(5, _data, (Parcel) null, 1)) {
                        int i = Stub.defaultFlag;
                    }
                } finally {
                    _data.recycle();
                }
            }

            @Override
            public void getRoomsWithExtraInfo(long[] roomIds, RoomWithExtraListListener listener) throws RemoteException {
                Parcel _data = Parcel.obtain();
                try {
                    _data.writeInterfaceToken("com.yy.sdk.module.group.IGroupManager");
                    _data.writeLongArray(roomIds);
                    _data.writeStrongBinder((RoomWithExtraListListener.Stub) listener);
                    // Code 4 goes to the extra-info case, which reads the long array and then the
                    // listener.
                    if (!this.remote.transact(4, _data, (Parcel) null, 1)) {
                        int i = Stub.defaultFlag;
                    }
                } finally {
                    _data.recycle();
                }
            }

            @Override
            public void getMyRooms(MyRoomListListener listener) throws RemoteException {
                Parcel _data = Parcel.obtain();
                try {
                    _data.writeInterfaceToken("com.yy.sdk.module.group.IGroupManager");
                    _data.writeStrongBinder((MyRoomListListener.Stub) listener);
                    if (!this.remote.transact(2, _data, (Parcel) null, 1)) {
                        int i = Stub.defaultFlag;
                    }
                } finally {
                    _data.recycle();
                }
            }

            @Override
            public void setEventListener(GroupEventListener listener) throws RemoteException {
                Parcel _data = Parcel.obtain();
                try {
                    _data.writeInterfaceToken("com.yy.sdk.module.group.IGroupManager");
                    // Code 1 is sent with the listener's binder. On the receiving side a null
                    // binder clears the forwarder's delegate.
                    _data.writeStrongBinder((GroupEventListener.Stub) listener);
                    if (!this.remote.transact(1, _data, (Parcel) null, 1)) {
                        int i = Stub.defaultFlag;
                    }
                } finally {
                    _data.recycle();
                }
            }
        }
    }
}
