/*
 * Defines the Binder contract that returns user-search results or an error code.
 * UserSearchListenerStub unpacks transactions in onTransact and calls the abstract methods, which
 * UserSearchCallback implements. UserSearchListenerProxy packs the same calls into one-way
 * transactions. Both halves must agree on KEY_INTERFACE, the two codes and the order of fields.
 */
package app.search.aidl;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.yy.sdk.module.search.SearchUserInfo;

import java.util.List;

public interface UserSearchListener extends IInterface {
    void onUsersFound(List<SearchUserInfo> searchUserInfoList) throws RemoteException;

    void onError(int error) throws RemoteException;

    static abstract class UserSearchListenerStub extends Binder implements UserSearchListener {

        public static final int TRANSACT_FAILURE = 0;
        static final int codeBase = (IBinder.FIRST_CALL_TRANSACTION + 0);
        static final String KEY_INTERFACE = "com.yy.sdk.module.search.ISearchUserListener";
        private static final int CODE_ON_USERS_FOUND = (codeBase + 0);
        /**
         * With FIRST_CALL_TRANSACTION at 1, CODE_ON_USERS_FOUND is 1 and CODE_ON_ERROR is 2.
         */
        private static final int CODE_ON_ERROR = (codeBase + 1);

        public UserSearchListenerStub() {
            // Lets queryLocalInterface return this object directly to callers in the same process.
            attachInterface(UserSearchListenerStub.this, KEY_INTERFACE);
        }

        @Override
        public IBinder asBinder() {
            return UserSearchListenerStub.this;
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            switch (code) {
                // The only case that writes to reply. The callbacks themselves arrive one-way and
                // get no reply.
                case INTERFACE_TRANSACTION: {
                    reply.writeString(KEY_INTERFACE);
                    return true;
                }

                case CODE_ON_USERS_FOUND: {
                    data.enforceInterface(KEY_INTERFACE);

                    // Rebuilds each SearchUserInfo with its CREATOR. A list the sender wrote as
                    // null comes back as null.
                    List<SearchUserInfo> searchUserInfoList = data.createTypedArrayList(SearchUserInfo.CREATOR);

                    onUsersFound(searchUserInfoList);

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

        public static class UserSearchListenerProxy implements UserSearchListener {
            public IBinder remote;

            public UserSearchListenerProxy(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public IBinder asBinder() {
                return remote;
            }

            @Override
            public void onUsersFound(List<SearchUserInfo> searchUserInfoList) throws RemoteException {
                Parcel _data = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(UserSearchListenerStub.KEY_INTERFACE);

                    _data.writeTypedList(searchUserInfoList);

                    // FLAG_ONEWAY makes transact return without waiting for onUsersFound to run on
                    // the receiver, so no reply parcel is passed.
                    if (!remote.transact(UserSearchListenerStub.CODE_ON_USERS_FOUND, _data, null, IBinder.FLAG_ONEWAY)) {
                        int failure = UserSearchListenerStub.TRANSACT_FAILURE;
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
                    _data.writeInterfaceToken(UserSearchListenerStub.KEY_INTERFACE);

                    _data.writeInt(error);

                    if (!remote.transact(UserSearchListenerStub.CODE_ON_ERROR, _data, null, IBinder.FLAG_ONEWAY)) {
                        int failure = UserSearchListenerStub.TRANSACT_FAILURE;
                    }
                } finally {
                    _data.recycle();
                }
            }
        }
    }
}
