/*
 * Callback that carries a map of rooms found through users, or an error code, between processes.
 * The sending side goes through Stub.Proxy2, which writes each call as a one-way transaction. The
 * receiving side's Stub.onTransact checks the descriptor, reads the payload and calls
 * onRoomListByUser or onResult on the concrete subclass. Codes 1 and 2 and the payload types form
 * the contract both sides share.
 */
package app.chatroom.roomlist;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import java.util.Map;

public interface RoomListViaUserListener extends IInterface {

    abstract class Stub extends Binder implements RoomListViaUserListener{
        public static final int DEFAULT_CODE = 0;

        public Stub(){
            // Lets queryLocalInterface return this object for callers in the same process.
            attachInterface(this, "com.yy.sdk.module.chatroom.IGetRoomListViaUserListener");
        }

        public static class Proxy2 implements RoomListViaUserListener {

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
            public void onRoomListByUser(Map roomList) throws RemoteException {
                Parcel _data = Parcel.obtain();
                try{
                    _data.writeInterfaceToken("com.yy.sdk.module.chatroom.IGetRoomListViaUserListener");
                    // Written with writeMap, so keys and values must be types Parcel can write;
                    // the receiver reads the map back with readHashMap.
                    _data.writeMap(roomList);
                    // Returns without waiting because of FLAG_ONEWAY, so a failure inside the
                    // listener is not reported to this caller.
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
                    _data.writeInterfaceToken("com.yy.sdk.module.chatroom.IGetRoomListViaUserListener");
                    _data.writeInt(err);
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
            // The Stub is its own binder; the proxy's asBinder returns the remote one instead.
            return this;
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            switch (code){
                case 1:{
                    data.enforceInterface("com.yy.sdk.module.chatroom.IGetRoomListViaUserListener");
                    // The map's values are rebuilt with the concrete subclass's class loader.
                    this.onRoomListByUser(data.readHashMap(this.getClass().getClassLoader()));
                    return true;
                }
                case 2:{
                    data.enforceInterface("com.yy.sdk.module.chatroom.IGetRoomListViaUserListener");
                    // Code 2 carries just the error int.
                    this.onResult(data.readInt());
                    return true;
                }
                case 1598968902:{
                    reply.writeString("com.yy.sdk.module.chatroom.IGetRoomListViaUserListener");
                    return true;
                }
            }
            // Any other code goes to Binder's default handling.
            return super.onTransact(code, data, reply, flags);
        }
    }

    /**
     * Declared after Stub but part of the same contract; concrete Stub subclasses must implement
     * both methods.
     */
    void onRoomListByUser(Map roomList) throws RemoteException;
    void onResult(int err) throws RemoteException;
}
