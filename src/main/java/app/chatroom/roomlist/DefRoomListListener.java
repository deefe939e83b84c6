/*
 * Callback that delivers the default room list, or an error code, across processes. Stub.Proxy2
 * sends both calls as one-way transactions. The caller therefore never waits for the listener to
 * run, and no reply or exception comes back.
 */
package app.chatroom.roomlist;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.yy.sdk.module.chatroom.RoomInfo;

import java.util.List;

/**
 *  说明： 获取默认房间列表的回调
 */
public interface DefRoomListListener extends IInterface {

    void onResult(int err) throws RemoteException;
    void onRoomList(List<RoomInfo> rooms) throws RemoteException;

    abstract class Stub extends Binder implements DefRoomListListener {
        public static final int DEFAULT_CODE =0;

        public static class Proxy2 implements DefRoomListListener {

            /**
             * Binder of the remote listener that every call targets.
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
                try {
                    _data.writeInterfaceToken("com.yy.sdk.module.chatroom.IGetDefRoomListListener");
                    _data.writeInt(err);
                    // Code 2 is the error path; code 1 below carries the list.
                    if(!remote.transact(2, _data, null, IBinder.FLAG_ONEWAY)){
                        int code = DEFAULT_CODE;
                    }
                }finally {
                    _data.recycle();
                }
            }

            @Override
            public void onRoomList(List<RoomInfo> rooms) throws RemoteException {
                Parcel _data = Parcel.obtain();
                try {
                    _data.writeInterfaceToken("com.yy.sdk.module.chatroom.IGetDefRoomListListener");
                    // Each RoomInfo is written with its own Parcelable writer. A null list is
                    // written as length -1, which the reading side's createTypedArrayList turns
                    // back into null.
                    _data.writeTypedList(rooms);
                    if(!remote.transact(1, _data, null, IBinder.FLAG_ONEWAY)){
                        int code = DEFAULT_CODE;
                    }
                }finally {
                    _data.recycle();
                }
            }
        }
    }
}
