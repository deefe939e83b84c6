/*
 * Callback for a room list with extension fields: the rooms, two maps named params and behaviors,
 * and a one-byte flag, or else an error code. Stub.Proxy2 sends each call as a one-way
 * transaction. On the receiving side, Stub.onTransact reads the same fields back and calls the
 * subclass. One such subclass is RoomExtraListAdapter, which forwards the fields to the main
 * thread. The order list, params, behaviors, flag is fixed on both sides.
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

/**
 *  说明 : 拉取房间列表：包含扩展字段
 */
public interface RoomWithExtraListListener extends IInterface {

    
    void onResult(int err) throws RemoteException;

    void onRoomListWithExtra(List<RoomInfo> roomList, Map params, Map behaviors, byte flag) throws RemoteException;

    abstract class Stub extends Binder implements RoomWithExtraListListener {
        public static final int DEFAULT_CODE =0 ;

        public Stub() {
            // Same-process lookups get this object directly, skipping the parcel round trip.
            attachInterface(this, "com.yy.sdk.module.chatroom.IGetRoomWithExtraListListener");
        }

        public static class Proxy2 implements RoomWithExtraListListener {

            /**
             * Binder of the receiving Stub.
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
            public void onRoomListWithExtra(List<RoomInfo> roomList, Map params, Map behaviors, byte flag) throws RemoteException {
                Parcel _data = Parcel.obtain();
                try {
                    _data.writeInterfaceToken("com.yy.sdk.module.chatroom.IGetRoomWithExtraListListener");
                    // Write order is list, map, map, byte, and onTransact case 1 reads back in the
                    // same order. Both maps are plain Map, so swapping params and behaviors here
                    // would silently swap them at the receiver.
                    _data.writeTypedList(roomList);
                    _data.writeMap(params);
                    _data.writeMap(behaviors);
                    _data.writeByte(flag);
                    // One-way: returns once the transaction is queued, without waiting for the
                    // listener.
                    if(!remote.transact(1, _data, null, IBinder.FLAG_ONEWAY)){
                        int code = DEFAULT_CODE;
                    }
                }finally {
                    _data.recycle();
                }

            }

            @Override
            public void onResult(int err) throws RemoteException {
                Parcel _data = Parcel.obtain();
                try{
                    _data.writeInterfaceToken("com.yy.sdk.module.chatroom.IGetRoomWithExtraListListener");
                    _data.writeInt(err);
                    // The error path uses code 2 and carries only the int.
                    if(!remote.transact(2, _data, null, IBinder.FLAG_ONEWAY)){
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
                    data.enforceInterface("com.yy.sdk.module.chatroom.IGetRoomWithExtraListListener");
                    // Java evaluates arguments left to right, so the reads happen in wire order:
                    // list, params, behaviors, then the flag. Both maps load their values with the
                    // concrete subclass's class loader.
                    this.onRoomListWithExtra(data.createTypedArrayList(RoomInfo.CREATOR),data.readHashMap(this.getClass().getClassLoader()),
                            data.readHashMap(this.getClass().getClassLoader()),data.readByte());
                    return true;
                case 2:
                    data.enforceInterface("com.yy.sdk.module.chatroom.IGetRoomWithExtraListListener");
                    this.onResult(data.readInt());
                    return true;
                // Interface query code; replies with the descriptor and reads nothing.
                case  1598968902:
                    reply.writeString("com.yy.sdk.module.chatroom.IGetRoomWithExtraListListener");
                    return true;
            }
            // Any other code goes to Binder's default handling.
            return super.onTransact(code, data, reply, flags);

        }
    }
}
