/*
 * Defines the Binder contract for starting room, user and stranger searches and for fetching hot
 * keywords. Each request carries a listener Binder that the service later calls back with the
 * result. SearchServiceProxy packs the arguments and the listener into one-way transactions.
 * SearchServiceStub.onTransact unpacks them, turns each listener Binder back into a typed
 * listener, and calls the abstract method that a subclass implements. The codes and the per-method
 * field order are shared by both classes, so changing one side means changing the other.
 */
package app.search.aidl;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import java.util.Map;

import app.search.aidl.HotKeywordListener.HotKeywordListenerStub;
import app.search.aidl.RoomSearchListener.RoomSearchListenerStub;
import app.search.aidl.StrangeSearchListener.StrangeSearchListenerStub;
import app.search.aidl.UserSearchListener.UserSearchListenerStub;

public interface SearchService extends IInterface {
    void searchRooms(String keyword, int start, int pagesize, RoomSearchListener roomSearchListener) throws RemoteException;

    void searchUsers(String keyword, int start, int pagesize, UserSearchListener userSearchListener) throws RemoteException;

    /**
     * strangeFilters travels through writeMap and readHashMap, so its keys and values must be
     * types Parcel can marshal.
     */
    void searchStrangers(int gender, int ageRange, Map strangeFilters, StrangeSearchListener strangeSearchListener) throws RemoteException;

    void getHotKeywords(HotKeywordListener hotKeywordListener) throws RemoteException;

    /**
     * Service side: a subclass implements the four methods, and onTransact calls them on whatever
     * thread delivers the transaction.
     */
    abstract static class SearchServiceStub extends Binder implements SearchService {
        public static final int TRANSACT_FAILURE = 0;
        static final int codeBase = (IBinder.FIRST_CALL_TRANSACTION + 0);
        private static final String KEY_INTERFACE = "com.yy.sdk.module.search.ISearchManager";
        private static final int CODE_SEARCH_ROOMS = (codeBase + 0);
        private static final int CODE_SEARCH_USERS = (codeBase + 1);
        private static final int CODE_GET_HOT_KEYWORDS = (codeBase + 2);
        /**
         * With FIRST_CALL_TRANSACTION at 1, the codes are 1 for rooms, 2 for users, 3 for hot
         * keywords and 4 for strangers. The peer must share this numbering, which does not follow
         * the order of the interface methods.
         */
        private static final int CODE_SEARCH_STRANGERS = (codeBase + 3);

        public SearchServiceStub() {
            // Lets queryLocalInterface return this object directly to callers in the same process.
            attachInterface(SearchServiceStub.this, KEY_INTERFACE);
        }

        @Override
        public IBinder asBinder() {
            return SearchServiceStub.this;
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            switch (code) {
                case INTERFACE_TRANSACTION: {
                    // Descriptor query from the framework. No search is started.
                    reply.writeString(KEY_INTERFACE);
                    return true;
                }

                case CODE_SEARCH_ROOMS: {
                    // enforceInterface throws a SecurityException if the token is not
                    // KEY_INTERFACE. This check happens before any field is read.
                    data.enforceInterface(KEY_INTERFACE);

                    String keyword = data.readString();
                    int start = data.readInt();
                    int pageSize = data.readInt();
                    // A null binder is allowed and leaves roomSearchListener null, so searchRooms
                    // has to handle a missing listener.
                    IBinder roomSearchListenerBinder = data.readStrongBinder();
                    RoomSearchListener roomSearchListener = null;
                    if (roomSearchListenerBinder != null) {
                        // If the listener lives in this process, queryLocalInterface returns its
                        // registered stub and it is called directly. Otherwise the binder is
                        // wrapped in a RoomSearchListenerProxy, so callbacks travel back across
                        // processes.
                        IInterface iInterface = roomSearchListenerBinder.queryLocalInterface(
                                RoomSearchListenerStub.KEY_INTERFACE);
                        if (iInterface != null && iInterface instanceof RoomSearchListener) {
                            roomSearchListener = (RoomSearchListener) iInterface;
                        } else {
                            roomSearchListener = new RoomSearchListenerStub.RoomSearchListenerProxy(roomSearchListenerBinder);
                        }
                    }
                    searchRooms(keyword, start, pageSize, roomSearchListener);

                    return true;
                }

                case CODE_SEARCH_USERS: {
                    data.enforceInterface(KEY_INTERFACE);

                    // Same layout as the room case: keyword, start, page size, then the listener
                    // binder.
                    String keyword = data.readString();
                    int start = data.readInt();
                    int pageSize = data.readInt();
                    IBinder userSearchListenerBinder = data.readStrongBinder();
                    UserSearchListener userSearchListener = null;

                    if (userSearchListenerBinder != null) {
                        IInterface iInterface = userSearchListenerBinder.queryLocalInterface(
                                UserSearchListenerStub.KEY_INTERFACE);
                        if (iInterface != null && iInterface instanceof UserSearchListener) {
                            userSearchListener = (UserSearchListener) iInterface;
                        } else {
                            userSearchListener = new UserSearchListenerStub.UserSearchListenerProxy(userSearchListenerBinder);
                        }
                    }
                    searchUsers(keyword, start, pageSize, userSearchListener);

                    return true;
                }

                case CODE_GET_HOT_KEYWORDS: {
                    data.enforceInterface(KEY_INTERFACE);

                    // Only the listener is sent. The keywords come back later through its
                    // onHotKeywords or onError.
                    IBinder hotKeywordListenerBinder = data.readStrongBinder();
                    HotKeywordListener hotKeywordListener = null;
                    if (hotKeywordListenerBinder != null) {
                        IInterface iInterface = hotKeywordListenerBinder.queryLocalInterface(
                                HotKeywordListenerStub.KEY_INTERFACE);
                        if (iInterface != null && iInterface instanceof HotKeywordListener) {
                            hotKeywordListener = (HotKeywordListener) iInterface;
                        } else {
                            hotKeywordListener = new HotKeywordListenerStub.HotKeywordListenerProxy(hotKeywordListenerBinder);
                        }
                    }
                    // Called even when the listener is null.
                    getHotKeywords(hotKeywordListener);

                    return true;
                }

                case CODE_SEARCH_STRANGERS: {
                    data.enforceInterface(KEY_INTERFACE);

                    int gender = data.readInt();
                    int ageRange = data.readInt();
                    // Read between ageRange and the listener binder, which matches where the
                    // Proxy's searchStrangers writes it.
                    Map strangeFilters = data.readHashMap(getClass().getClassLoader());
                    IBinder strangeSearchListenerBinder = data.readStrongBinder();
                    StrangeSearchListener strangeSearchListener = null;
                    if (strangeSearchListenerBinder != null) {
                        IInterface iInterface = strangeSearchListenerBinder.queryLocalInterface(
                                StrangeSearchListenerStub.KEY_INTERFACE);
                        if (iInterface != null && iInterface instanceof StrangeSearchListener) {
                            strangeSearchListener = (StrangeSearchListener) iInterface;
                        } else {
                            strangeSearchListener = new StrangeSearchListenerStub.StrangeSearchListenerProxy(strangeSearchListenerBinder);
                        }
                    }
                    searchStrangers(gender, ageRange, strangeFilters, strangeSearchListener);
                    return true;
                }
            }

            // Any other code goes to Binder's default handling.
            return super.onTransact(code, data, reply, flags);
        }

        /**
         * Client side: remote is the service's Binder, and each method sends exactly one
         * transaction to it.
         */
        public static class SearchServiceProxy
                implements SearchService {
            public IBinder remote;

            public SearchServiceProxy(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public IBinder asBinder() {
                return remote;
            }

            @Override
            public void searchRooms(String keyword, int start, int pagesize
                    , RoomSearchListener roomSearchListener) throws RemoteException {
                Parcel _data = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(KEY_INTERFACE);

                    _data.writeString(keyword);
                    _data.writeInt(start);
                    _data.writeInt(pagesize);
                    // The listener must be a RoomSearchListenerStub, such as RoomSearchCallback,
                    // because it is cast before writeStrongBinder. A null listener is written as a
                    // null binder.
                    _data.writeStrongBinder((RoomSearchListenerStub) roomSearchListener);

                    // FLAG_ONEWAY returns once the transaction is queued, so searchRooms never
                    // waits for results. They arrive later on the listener.
                    if (!remote.transact(CODE_SEARCH_ROOMS, _data, null, IBinder.FLAG_ONEWAY)) {
                        int failure = SearchServiceStub.TRANSACT_FAILURE;
                    }
                } finally {
                    // Returns the pooled parcel even if transact throws.
                    _data.recycle();
                }
            }

            @Override
            public void searchUsers(String keyword, int start, int pagesize
                    , UserSearchListener userSearchListener) throws RemoteException {
                Parcel _data = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(KEY_INTERFACE);

                    _data.writeString(keyword);
                    _data.writeInt(start);
                    _data.writeInt(pagesize);
                    // Same cast rule as searchRooms; here the listener must be a
                    // UserSearchListenerStub.
                    _data.writeStrongBinder((UserSearchListenerStub) userSearchListener);

                    if (!remote.transact(CODE_SEARCH_USERS, _data, null, IBinder.FLAG_ONEWAY)) {
                        int failure = SearchServiceStub.TRANSACT_FAILURE;
                    }
                } finally {
                    _data.recycle();
                }
            }

            @Override
            public void getHotKeywords(HotKeywordListener hotKeywordListener) throws RemoteException {
                Parcel _data = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(KEY_INTERFACE);

                    // The listener must be a HotKeywordListenerStub, such as HotKeywordCallback.
                    _data.writeStrongBinder((HotKeywordListenerStub) hotKeywordListener);

                    if (!remote.transact(CODE_GET_HOT_KEYWORDS, _data, null, IBinder.FLAG_ONEWAY)) {
                        int failure = SearchServiceStub.TRANSACT_FAILURE;
                    }
                } finally {
                    _data.recycle();
                }
            }

            @Override
            public void searchStrangers(int gender, int ageRange, Map strangerFilters,
                                        StrangeSearchListener strangeSearchListener) throws RemoteException {
                Parcel _data = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(KEY_INTERFACE);
                    _data.writeInt(gender);
                    _data.writeInt(ageRange);
                    // The order here is gender, ageRange, map, listener, which is the order the
                    // CODE_SEARCH_STRANGERS case reads back.
                    _data.writeMap(strangerFilters);
                    // Must be a StrangeSearchListenerStub. Unlike the other listeners, its
                    // callbacks are two-way transactions.
                    _data.writeStrongBinder((StrangeSearchListenerStub) strangeSearchListener);
                    if (!remote.transact(CODE_SEARCH_STRANGERS, _data, null, IBinder.FLAG_ONEWAY)) {
                        int failure = SearchServiceStub.TRANSACT_FAILURE;
                    }
                } finally {
                    _data.recycle();
                }
            }
        }
    }
}
