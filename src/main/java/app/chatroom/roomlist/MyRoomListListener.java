/*
 * Callback that returns the rooms a user belongs to plus a map of created rooms, or an error code,
 * across processes. Stub.Proxy2 on the sending side packs each call into a one-way transaction.
 * Stub.onTransact on the receiving side reads the parcel back and calls the subclass's
 * onMyRoomList or onResult. Both sides rely on codes 1 and 2 and on the field order, so changing
 * one side means changing the other.
 */
package app.chatroom.roomlist;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.yy.sdk.module.chatroom.RoomInfo;

import java.util.List;
import java.util.Map;

/***
 * 说明 : 拉取我的房间列表
 */
public interface MyRoomListListener extends IInterface {

    void onResult(int err) throws RemoteException;
    void onMyRoomList(List<RoomInfo> mine, Map created) throws RemoteException;

    abstract class Stub extends Binder implements MyRoomListListener {
        public static final int DEFAULT_CODE =0;

        public Stub(){
            // Registers the descriptor so a same-process lookup returns this object instead of a
            // proxy.
            attachInterface(this,"com.yy.sdk.module.chatroom.IGetMyRoomListener");

        }

        public static class Proxy2 implements MyRoomListListener {

            /**
             * Binder of the remote Stub that receives both calls.
             */
            public IBinder remote;

            public Proxy2(IBinder whoThis) {
                remote = whoThis;
            }

            @Override
            public IBinder asBinder() {
                return remote;
            }

            @Override
            public void onResult(int err) throws RemoteException {
                Parcel _data = Parcel.obtain();
                try {_data.writeInterfaceToken("com.yy.sdk.module.chatroom.IGetMyRoomListener");
                    _data.writeInt(err);
                    // One-way with no reply parcel: delivery is queued and the call returns at
                    // once.
                    if(!remote.transact(2, _data, null, IBinder.FLAG_ONEWAY)){
                        int code = DEFAULT_CODE;
                    }
                }finally {
                    _data.recycle();
                }
            }

            @Override
            public void onMyRoomList(List<RoomInfo> mine, Map created) throws RemoteException {
                Parcel _data = Parcel.obtain();
                try {
                    _data.writeInterfaceToken("com.yy.sdk.module.chatroom.IGetMyRoomListener");
                    // The list is written first, then the map; case 1 of onTransact reads them
                    // back in that order.
                    _data.writeTypedList(mine);
                    _data.writeMap(created);
                    if(!remote.transact(1, _data, null, IBinder.FLAG_ONEWAY)){
                        int code = DEFAULT_CODE;
                    }
                }finally {
                    _data.recycle();
                }

            }
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            switch (code){
                case 1:
                    data.enforceInterface("com.yy.sdk.module.chatroom.IGetMyRoomListener");
                    // RoomInfo.CREATOR rebuilds each list element, and the map's values are loaded
                    // with the concrete subclass's class loader.
                    onMyRoomList(data.createTypedArrayList(RoomInfo.CREATOR),data.readHashMap(this.getClass().getClassLoader()));
                    return true;
                case 2:
                    data.enforceInterface("com.yy.sdk.module.chatroom.IGetMyRoomListener");
                    // The error code is the only field for code 2.
                    onResult(data.readInt());
                    return true;
                // Platform interface query: replies with the descriptor so a caller can check
                // which interface this binder serves.
                case 1598968902:
                    reply.writeString("com.yy.sdk.module.chatroom.IGetMyRoomListener");
                    return true;
            }
            return super.onTransact(code, data, reply, flags);
        }
    }
}
