/*
 * Defines the Binder contract that returns room-search results or an error code. A success carries
 * three fields: a typed list of SearchRoomInfo, a map and an int. RoomSearchListenerStub unpacks
 * transactions in onTransact and calls the abstract methods. RoomSearchListenerProxy packs the
 * same fields into one-way transactions. The descriptor, the codes and the field order must agree
 * on both sides.
 */
package app.search.aidl;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.yy.sdk.module.search.SearchRoomInfo;

import java.util.List;
import java.util.Map;

public interface RoomSearchListener extends IInterface {
    void onRoomsFound(List<SearchRoomInfo> searchRoomInfoList, Map lastQueryStrings, int lastForIndex) throws RemoteException;

    void onError(int error) throws RemoteException;

    static abstract class RoomSearchListenerStub extends Binder implements RoomSearchListener {
        public static final int TRANSACT_FAILURE = 0;
        /**
         * With FIRST_CALL_TRANSACTION at 1, CODE_ON_ROOMS_FOUND is 1 and CODE_ON_ERROR is 2.
         */
        static final int codeBase = (IBinder.FIRST_CALL_TRANSACTION + 0);
        static final String KEY_INTERFACE = "com.yy.sdk.module.search.ISearchRoomListener";
        private static final int CODE_ON_ROOMS_FOUND = (codeBase + 0);
        private static final int CODE_ON_ERROR = (codeBase + 1);

        public RoomSearchListenerStub() {
            // Lets queryLocalInterface hand this object straight to callers in the same process.
            attachInterface(RoomSearchListenerStub.this, KEY_INTERFACE);
        }

        @Override
        public IBinder asBinder() {
            return RoomSearchListenerStub.this;
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            switch (code) {
                case INTERFACE_TRANSACTION: {
                    reply.writeString(KEY_INTERFACE);
                    return true;
                }

                case CODE_ON_ROOMS_FOUND: {
                    data.enforceInterface(KEY_INTERFACE);

                    // Reads must follow the Proxy's write order: list, then map, then int.
                    // Swapping any two would misread every field after them.
                    List<SearchRoomInfo> searchRoomInfoList = data.createTypedArrayList(
                            SearchRoomInfo.CREATOR);
                    // getClass() returns the runtime subclass, so that subclass's class loader
                    // resolves any Parcelable values in the map.
                    Map queryStrings = data.readHashMap(
                            getClass().getClassLoader());
                    int lastForIndex = data.readInt();

                    onRoomsFound(searchRoomInfoList, queryStrings, lastForIndex);

                    return true;
                }

                case CODE_ON_ERROR: {
                    data.enforceInterface(KEY_INTERFACE);

                    int error = data.readInt();

                    onError(error);

                    return true;
                }
            }

            return super.onTransact(code, data, reply, flags);
        }

        public static class RoomSearchListenerProxy implements RoomSearchListener {
            public IBinder remote;

            public RoomSearchListenerProxy(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public IBinder asBinder() {
                return remote;
            }

            @Override
            public void onRoomsFound(List<SearchRoomInfo> searchRoomInfoList, Map lastQueryStrings, int lastForIndex) throws RemoteException {
                Parcel _data = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(RoomSearchListenerStub.KEY_INTERFACE);

                    // Writes a count followed by each SearchRoomInfo. The Stub rebuilds them with
                    // SearchRoomInfo.CREATOR, and a null list arrives as null.
                    _data.writeTypedList(searchRoomInfoList);
                    // Read back with readHashMap, so every key and value must be a type Parcel can
                    // write.
                    _data.writeMap(lastQueryStrings);
                    _data.writeInt(lastForIndex);

                    // One-way: transact returns without waiting, so no reply parcel is used.
                    if (!remote.transact(RoomSearchListenerStub.CODE_ON_ROOMS_FOUND, _data, null, IBinder.FLAG_ONEWAY)) {
                        int failure = RoomSearchListenerStub.TRANSACT_FAILURE;
                    }
                } finally {
                    // The parcel is recycled even when transact throws.
                    _data.recycle();
                }
            }

            @Override
            public void onError(int error) throws RemoteException {
                Parcel _data = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(RoomSearchListenerStub.KEY_INTERFACE);

                    _data.writeInt(error);

                    if (!remote.transact(RoomSearchListenerStub.CODE_ON_ERROR, _data, null, IBinder.FLAG_ONEWAY)) {
                        int failure = RoomSearchListenerStub.TRANSACT_FAILURE;
                    }
                } finally {
                    _data.recycle();
                }
            }
        }
    }
}
