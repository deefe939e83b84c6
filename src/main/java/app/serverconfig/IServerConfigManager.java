/*
 * Defines the binder contract for server-configuration requests and both of its ends.
 * ServerConfigManagerProxy turns each call into a one-way transaction on a remote IBinder.
 * ServerConfigManagerStub.onTransact unpacks that Parcel and forwards the call to the concrete
 * ServerConfigManager. Proxy and stub share the CLASSNAME token and the transaction codes, and
 * each method's fields must be written and read in the same order. Changing an argument list
 * therefore means changing the interface method, the proxy writer and the stub reader together.
 * Results travel back only through the listener or callback binder passed with each call, never
 * through a reply Parcel.
 */
package app.serverconfig;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.yy.sdk.module.serverconfig.ServerConfigManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.notification2.AppConfigCallback;
import app.notification2.IListResultListener;
import app.notification2.IServerConfigResultListener;

/**
 * 服务器配置管理
 */
public interface IServerConfigManager extends IInterface {
    void queryConfig(List list, String domain, IServerConfigResultListener callback) throws RemoteException;

    void updateConfigs(List list, AppConfigCallback callback) throws RemoteException;

    void applyConfigs(List list, Map map, AppConfigCallback callback) throws RemoteException;

    /**
     * On the wire, type and subtype travel as two ints ahead of the list, in this parameter order.
     */
    void fetchConfigs(int type, int subtype, List list, IServerConfigResultListener callback) throws RemoteException;

    /**
     * The proxy passes this listener by casting it to ListResultListenerStub rather than calling
     * asBinder, so callers of the proxy must supply a local stub or null.
     */
    void requestList(String s, IListResultListener listener) throws RemoteException;

    abstract class ServerConfigManagerStub extends Binder implements IServerConfigManager {
        /**
         * Token written first into every request Parcel and checked by enforceInterface in
         * onTransact; proxy and stub must agree on it exactly or the call is rejected.
         */
        private static final String CLASSNAME = "com.yy.sdk.module.serverconfig.IServerConfigManager";
        /**
         * Transaction codes identify the method on the wire; the proxy's transact calls and the
         * stub's switch both use them, so renumbering one side alone routes calls to the wrong
         * method.
         */
        static final int TRANSACTION_applyConfigs = 3;
        static final int TRANSACTION_fetchConfigs = 5;
        static final int TRANSACTION_queryConfigs = 1;
        static final int TRANSACTION_requestList = 4;
        static final int TRANSACTION_updateConfigs = 2;
        public static final int defaultFlags = 0;

        public ServerConfigManagerStub() {
            // Registers this object under CLASSNAME so a same-process queryLocalInterface lookup
            // can return it directly instead of going through a proxy.
            this.attachInterface(this, CLASSNAME);
        }

        /**
         * @return Current binder instance
         */
        public IBinder asBinder() {
            return this;
        }

        /**
         * Dispatches one incoming transaction. Each case verifies the token, reads arguments in
         * the order the matching proxy method wrote them, and invokes the method on this object
         * cast to ServerConfigManager, so only that subclass can serve these calls. Only the
         * descriptor query writes to reply, since the proxy sends every call one-way.
         */
        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            ArrayList urls;
            IServerConfigResultListener remoteObj;
            boolean status;
            switch (code) {
                case TRANSACTION_queryConfigs:
                    data.enforceInterface(CLASSNAME);
                    // The class loader lets readArrayList rebuild elements whose classes belong to
                    // this app; a list written as null by the proxy comes back as null.
                    urls = data.readArrayList(getClass().getClassLoader());
                    String domain = data.readString();
                    remoteObj = IServerConfigResultListener.ServerConfigResultListenerStub.asInterface(data.readStrongBinder());
                    ((ServerConfigManager) this).queryConfig(urls, domain, remoteObj);
                    status = true;
                    break;
                case TRANSACTION_updateConfigs:
                    data.enforceInterface(CLASSNAME);
                    urls = data.readArrayList(getClass().getClassLoader());
                    AppConfigCallback callback = AppConfigCallback.ServerConfigCallbackStub.asInterface(data.readStrongBinder());
                    ((ServerConfigManager) this).updateConfigs(urls, callback);
                    status = true;
                    break;
                case TRANSACTION_applyConfigs:
                    data.enforceInterface(CLASSNAME);
                    // A single loader serves both the list and the map, which are read in the
                    // proxy's writeList then writeMap order before the callback binder.
                    ClassLoader classLoader = this.getClass().getClassLoader();
                    urls = data.readArrayList(classLoader);
                    HashMap map = data.readHashMap(classLoader);
                    AppConfigCallback cb = AppConfigCallback.ServerConfigCallbackStub.asInterface(data.readStrongBinder());
                    ((ServerConfigManager) this).applyConfigs(urls, map, cb);
                    status = true;
                    break;
                case TRANSACTION_requestList:
                    data.enforceInterface(CLASSNAME);
                    String paramValue = data.readString();
                    IBinder binder = data.readStrongBinder();
                    IListResultListener listener;
                    // A null binder means no listener was sent. Otherwise queryLocalInterface
                    // returns the listener object itself when it lives in this process; for a
                    // remote caller it yields null, and the binder is wrapped in
                    // ListResultListenerProxy so callbacks go back across processes.
                    if (binder == null) {
                        listener = null;
                    } else {
                        IInterface iface = binder.queryLocalInterface("com.yy.sdk.service.IListResultListener");
                        listener = iface != null && iface instanceof IListResultListener ? (IListResultListener) iface : new IListResultListener.ListResultListenerStub.ListResultListenerProxy(binder);
                    }
                    ((ServerConfigManager) this).requestList(paramValue, listener);
                    status = true;
                    break;
                case TRANSACTION_fetchConfigs:
                    data.enforceInterface(CLASSNAME);
                    // type and subtype are read first as two ints, before the list, mirroring the
                    // proxy's fetchConfigs.
                    int type = data.readInt();
                    int subtype = data.readInt();
                    urls = data.readArrayList(getClass().getClassLoader());
                    remoteObj = IServerConfigResultListener.ServerConfigResultListenerStub.asInterface(data.readStrongBinder());
                    ((ServerConfigManager) this).fetchConfigs(type, subtype, urls, remoteObj);
                    status = true;
                    break;
                // IBinder.INTERFACE_TRANSACTION: the descriptor is written to reply and nothing is
                // read from data.
                case 1598968902:
                    reply.writeString(CLASSNAME);
                    status = true;
                    break;
                default:
                    // Codes not handled above go to Binder.onTransact, whose false result tells
                    // the caller the transaction was not understood.
                    status = super.onTransact(code, data, reply, flags);
                    break;
            }
            return status;
        }

        /**
         * Client-side end that wraps the IBinder of a remote stub and turns each interface call
         * into a Parcel sent with transact.
         */
        public static class ServerConfigManagerProxy implements IServerConfigManager {
            public IBinder remote;

            public ServerConfigManagerProxy(IBinder iBinder) {
                this.remote = iBinder;
            }

            public IBinder asBinder() {
                return this.remote;
            }

            public void queryConfig(List list, String domain, IServerConfigResultListener listener) throws RemoteException {
                // Each proxy call obtains a pooled Parcel and recycles it in finally, so it
                // returns to the pool even when writing or transact throws.
                Parcel data = Parcel.obtain();
                try {
                    data.writeInterfaceToken(CLASSNAME);
                    data.writeList(list);
                    data.writeString(domain);
                    // A null listener is sent as a null binder instead of failing on asBinder.
                    IBinder iBinder = null;
                    if (listener != null) {
                        iBinder = listener.asBinder();
                    }
                    data.writeStrongBinder(iBinder);
                    // Flag 1 is FLAG_ONEWAY: transact returns without waiting for the stub and no
                    // reply Parcel is used. Any outcome reaches the caller only through the
                    // listener, and exceptions thrown by the remote method are not reported here.
                    boolean status = this.remote.transact(TRANSACTION_queryConfigs, data, null, 1);
                    if (!status) {
                        int flags = ServerConfigManagerStub.defaultFlags;
                    }
                } finally {
                    data.recycle();
                }
            }

            public void updateConfigs(List list, AppConfigCallback callback) throws RemoteException {
                Parcel data = Parcel.obtain();
                try {
                    data.writeInterfaceToken(CLASSNAME);
                    // Wire order is token, list, then callback binder, which the updateConfigs
                    // case reads back in the same order.
                    data.writeList(list);
                    IBinder iBinder = null;
                    if (callback != null) {
                        iBinder = callback.asBinder();
                    }
                    data.writeStrongBinder(iBinder);
                    boolean status = this.remote.transact(TRANSACTION_updateConfigs, data, null, 1);
                    if (!status) {
                        int flags = ServerConfigManagerStub.defaultFlags;
                    }
                } finally {
                    data.recycle();
                }
            }

            public void applyConfigs(List list, Map map, AppConfigCallback callback) throws RemoteException {
                Parcel data = Parcel.obtain();
                try {
                    data.writeInterfaceToken(CLASSNAME);
                    data.writeList(list);
                    // writeMap throws RuntimeException for a key or value Parcel cannot write, so
                    // such a map fails here before transact is reached.
                    data.writeMap(map);
                    IBinder iBinder = null;
                    if (callback != null) {
                        iBinder = callback.asBinder();
                    }
                    data.writeStrongBinder(iBinder);
                    boolean status = this.remote.transact(TRANSACTION_applyConfigs, data, null, 1);
                    if (!status) {
                        int flags = ServerConfigManagerStub.defaultFlags;
                    }
                } finally {
                    data.recycle();
                }
            }

            public void requestList(String pushTo, IListResultListener listener) throws RemoteException {
                Parcel data = Parcel.obtain();
                try {
                    data.writeInterfaceToken(CLASSNAME);
                    data.writeString(pushTo);
                    // The cast means only a local ListResultListenerStub or null can be passed;
                    // any other IListResultListener throws ClassCastException before anything is
                    // sent.
                    data.writeStrongBinder((IListResultListener.ListResultListenerStub) listener);
                    boolean status = this.remote.transact(TRANSACTION_requestList, data, null, 1);
                    if (!status) {
                        int flags = ServerConfigManagerStub.defaultFlags;
                    }
                } finally {
                    data.recycle();
                }
            }

            public void fetchConfigs(int type, int subtype, List list, IServerConfigResultListener listener) throws RemoteException {
                Parcel data = Parcel.obtain();
                try {
                    data.writeInterfaceToken(CLASSNAME);
                    // type then subtype precede the list, matching the two readInt calls in the
                    // stub; swapping them here would silently swap their meaning on the receiving
                    // side.
                    data.writeInt(type);
                    data.writeInt(subtype);
                    data.writeList(list);
                    IBinder iBinder = null;
                    if (listener != null) {
                        iBinder = listener.asBinder();
                    }
                    data.writeStrongBinder(iBinder);
                    boolean status = this.remote.transact(TRANSACTION_fetchConfigs, data, null, 1);
                    if (!status) {
                        int flags = ServerConfigManagerStub.defaultFlags;
                    }
                } finally {
                    data.recycle();
                }
            }
        }
    }
}
