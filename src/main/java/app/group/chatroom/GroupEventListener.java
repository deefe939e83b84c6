/*
 * Defines five group event callbacks and their binder transport. Proxy2 writes each call's
 * arguments into a Parcel and sends it one-way under a fixed code. Stub.onTransact reads the same
 * fields back in the same order and calls the matching local method. Codes 1 to 5 map to room
 * state, theme change, theme status, room info and slot machine emotion. Both sides must keep the
 * same codes and field order, because a mismatch mis-reads the following fields and no error is
 * raised.
 */
package app.group.chatroom;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.yy.sdk.module.theme.ThemeConfig;
import com.yy.sdk.module.theme.ThemeStatus;

import java.util.List;

/**
 * Implementations and proxies use different parameter names for the same positions. Only the
 * position and type of each argument matter on the wire.
 */
public interface GroupEventListener extends IInterface {
    void onRoomInfoChanged(int rc, List userList, int limit, long gid, String groupName, String groupImgUrl, String groupIntroduction, String ownerAvatar) throws RemoteException;

    void onRoomStateChanged(int roomId, int uid, int rc, int limit, int themeId, long selfState) throws RemoteException;

    void onSlotMachineEmotion(int emotionState, int initiator, long rosterVersion, int roomOwnerSSRC, List speakerList, List mikeList) throws RemoteException;

    void onThemeChanged(long roomId, int uid, int flag, ThemeStatus themeStatus, ThemeConfig themeConfig, int operation) throws RemoteException;

    void onThemeStatusChanged(long roomId, int uid, int flag, ThemeStatus themeStatus) throws RemoteException;

    /**
     * This is the receiving side. attachInterface records this object under the descriptor, so a
     * queryLocalInterface call in the same process returns it directly instead of a proxy.
     */
    public static abstract class Stub extends Binder implements GroupEventListener {
        /**
         * Read only by the proxies after a transact that returns false, and the value read is not
         * used.
         */
        public static final int defaultFlag = 0;

        public Stub() {
            attachInterface(this, "com.yy.sdk.module.group.IGroupEventListener");
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            // Each case starts with enforceInterface, which checks the token that Proxy2 wrote
            // with writeInterfaceToken. If the token does not match, Parcel throws a
            // SecurityException.
            switch (code) {
                case 1:
                    data.enforceInterface("com.yy.sdk.module.group.IGroupEventListener");
                    int _arg02 = data.readInt();
                    int _arg1 = data.readInt();
                    int _arg2 = data.readInt();
                    int _arg3 = data.readInt();
                    int _arg4 = data.readInt();
                    long _arg5 = data.readLong();
                    onRoomStateChanged(_arg02, _arg1, _arg2, _arg3, _arg4, _arg5);
                    return true;
                case 2:
                    data.enforceInterface("com.yy.sdk.module.group.IGroupEventListener");
                    long _arg03 = data.readLong();
                    int _arg12 = data.readInt();
                    int _arg22 = data.readInt();
                    // A nullable parcelable comes as an int flag followed by the object only when
                    // the flag is non-zero. This matches the proxy writing 1 plus the object, or
                    // just 0 for null.
                    ThemeStatus _arg32 = data.readInt() != 0 ? ThemeStatus.CREATOR.createFromParcel(data) : null;
                    ThemeConfig _arg42 = data.readInt() != 0 ? ThemeConfig.CREATOR.createFromParcel(data) : null;
                    int _arg52 = data.readInt();
                    onThemeChanged(_arg03, _arg12, _arg22, _arg32, _arg42, _arg52);
                    return true;
                case 3:
                    data.enforceInterface("com.yy.sdk.module.group.IGroupEventListener");
                    long _arg04 = data.readLong();
                    int _arg13 = data.readInt();
                    int _arg23 = data.readInt();
                    // The status flag and object are read inline as the last argument, after the
                    // long and the two ints.
                    onThemeStatusChanged(_arg04, _arg13, _arg23, data.readInt() != 0 ? ThemeStatus.CREATOR.createFromParcel(data) : null);
                    return true;
                case 4:
                    data.enforceInterface("com.yy.sdk.module.group.IGroupEventListener");
                    int _arg05 = data.readInt();
                    // readArrayList uses this class's loader to rebuild the elements, so every
                    // element type written by writeList must be resolvable by that loader.
                    List _arg14 = data.readArrayList(getClass().getClassLoader());
                    int _arg24 = data.readInt();
                    long _arg33 = data.readLong();
                    String _arg43 = data.readString();
                    String _arg53 = data.readString();
                    String _arg6 = data.readString();
                    String _arg7 = data.readString();
                    onRoomInfoChanged(_arg05, _arg14, _arg24, _arg33, _arg43, _arg53, _arg6, _arg7);
                    return true;
                case 5:
                    data.enforceInterface("com.yy.sdk.module.group.IGroupEventListener");
                    int _arg06 = data.readInt();
                    int _arg15 = data.readInt();
                    long _arg25 = data.readLong();
                    int _arg34 = data.readInt();
                    List _arg44 = data.readArrayList(getClass().getClassLoader());
                    // The two lists are read back in the order Proxy2 wrote them: the speaker list
                    // first, then the second list.
                    List _arg54 = data.readArrayList(getClass().getClassLoader());
                    onSlotMachineEmotion(_arg06, _arg15, _arg25, _arg34, _arg44, _arg54);
                    return true;
                // This value is IBinder.INTERFACE_TRANSACTION. The reply carries the descriptor so
                // callers can check which interface the binder implements.
                case 1598968902:
                    reply.writeString("com.yy.sdk.module.group.IGroupEventListener");
                    return true;
                default:
                    // Binder's default handling covers any other code, so unknown codes are not
                    // dispatched here.
                    return super.onTransact(code, data, reply, flags);
            }
        }

        /**
         * The sending side. It wraps a remote binder, and each method packs its arguments and
         * sends them without waiting for a reply.
         */
        public static class Proxy2 implements GroupEventListener {
            public IBinder remote;

            public Proxy2(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public IBinder asBinder() {
                return this.remote;
            }

            @Override
            public void onRoomStateChanged(int indexOfMic, int mikeType, int mikeType2, int status, int status2, long roomId) throws RemoteException {
                // The Parcel comes from the pool, and the finally block returns it even when
                // transact throws.
                Parcel _data = Parcel.obtain();
                try {
                    _data.writeInterfaceToken("com.yy.sdk.module.group.IGroupEventListener");
                    _data.writeInt(indexOfMic);
                    _data.writeInt(mikeType);
                    _data.writeInt(mikeType2);
                    _data.writeInt(status);
                    _data.writeInt(status2);
                    _data.writeLong(roomId);
                    // Flag 1 is IBinder.FLAG_ONEWAY, so no reply Parcel is passed and the call
                    // returns without waiting. A false result only reads defaultFlag and is not
                    // reported to the caller.
                    if (!this.remote.transact(1, _data, (Parcel) null, 1)) {
                        int i = Stub.defaultFlag;
                    }
                } finally {
                    _data.recycle();
                }
            }

            @Override
            public void onThemeChanged(long roomId, int indexOfMic, int mikeType, ThemeStatus status, ThemeConfig status2, int status3) throws RemoteException {
                Parcel _data = Parcel.obtain();
                try {
                    _data.writeInterfaceToken("com.yy.sdk.module.group.IGroupEventListener");
                    _data.writeLong(roomId);
                    _data.writeInt(indexOfMic);
                    _data.writeInt(mikeType);
                    // Writes 1 plus the object, or 0 for null, which the stub's nullable read in
                    // case 2 expects.
                    if (status != null) {
                        _data.writeInt(1);
                        status.writeToParcel(_data, 0);
                    } else {
                        _data.writeInt(0);
                    }
                    if (status2 != null) {
                        _data.writeInt(1);
                        status2.writeToParcel(_data, 0);
                    } else {
                        _data.writeInt(0);
                    }
                    // The last int is written after both nullable objects, matching the stub,
                    // which reads it after the config.
                    _data.writeInt(status3);
                    if (!this.remote.transact(2, _data, (Parcel) null, 1)) {
                        int i = Stub.defaultFlag;
                    }
                } finally {
                    _data.recycle();
                }
            }

            @Override
            public void onThemeStatusChanged(long themeId, int receiverId, int senderId, ThemeStatus status) throws RemoteException {
                Parcel _data = Parcel.obtain();
                try {
                    _data.writeInterfaceToken("com.yy.sdk.module.group.IGroupEventListener");
                    _data.writeLong(themeId);
                    _data.writeInt(receiverId);
                    _data.writeInt(senderId);
                    if (status != null) {
                        _data.writeInt(1);
                        status.writeToParcel(_data, 0);
                    } else {
                        _data.writeInt(0);
                    }
                    // Code 3 pairs with the theme status case. The status flag is the final field.
                    if (!this.remote.transact(3, _data, (Parcel) null, 1)) {
                        int i = Stub.defaultFlag;
                    }
                } finally {
                    _data.recycle();
                }
            }

            @Override
            public void onRoomInfoChanged(int result, List busNodes, int webId, long startId, String tabType, String orderType, String apartment, String paymentOptions) throws RemoteException {
                Parcel _data = Parcel.obtain();
                try {
                    _data.writeInterfaceToken("com.yy.sdk.module.group.IGroupEventListener");
                    _data.writeInt(result);
                    // writeList puts the list inside the Parcel. Its elements must be types Parcel
                    // can write, or writeList throws before transact.
                    _data.writeList(busNodes);
                    _data.writeInt(webId);
                    _data.writeLong(startId);
                    _data.writeString(tabType);
                    _data.writeString(orderType);
                    _data.writeString(apartment);
                    _data.writeString(paymentOptions);
                    // The four strings are sent in argument order, and the stub hands them back in
                    // the same positions.
                    if (!this.remote.transact(4, _data, (Parcel) null, 1)) {
                        int i = Stub.defaultFlag;
                    }
                } finally {
                    _data.recycle();
                }
            }

            @Override
            public void onSlotMachineEmotion(int kind, int rc, long rosterVersion, int roomOwnerSSRC, List activeSpeakersList, List follower) throws RemoteException {
                Parcel _data = Parcel.obtain();
                try {
                    _data.writeInterfaceToken("com.yy.sdk.module.group.IGroupEventListener");
                    _data.writeInt(kind);
                    _data.writeInt(rc);
                    _data.writeLong(rosterVersion);
                    _data.writeInt(roomOwnerSSRC);
                    // The two lists are written last and in this order, which the code-5 case
                    // reads with readArrayList.
                    _data.writeList(activeSpeakersList);
                    _data.writeList(follower);
                    if (!this.remote.transact(5, _data, (Parcel) null, 1)) {
                        int i = Stub.defaultFlag;
                    }
                } finally {
                    _data.recycle();
                }
            }
        }
    }
}
