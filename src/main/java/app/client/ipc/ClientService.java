/*
 * Defines a Binder interface through which one process drives a client service running in another.
 * ClientProxy turns each call into a Parcel that starts with the interface token, then carries the
 * arguments and a transaction code, and sends it through the remote IBinder. ClientStub.onTransact
 * reads the same fields back, in the same order, and runs the matching operation on the service
 * object. asInterface chooses between them: it returns the local object when caller and service
 * share a process, and a proxy otherwise. Most calls are one-way and return at once, while the
 * getters and a few commands wait for a reply and rethrow any exception the service wrote.
 */
package app.client.ipc;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.yy.sdk.config.SDKUserData;
import com.yy.sdk.proto.YYClient;

import app.logging.Logger;
import app.notification2.EntityResultListener;
import app.notification2.LoginCallback;
import app.login.CookieLoginTask;
import app.login.LoginTaskWithType;
import app.login.LoginTaskWithUid;
import app.msg.emoji.TransparentTransmitListener;
import app.util.CommonUtils;
import app.log.Log2;
import app.message.ipc.SessionUtils;
import net.renvatec.filter.Filter;
import net.renvatec.filter.MessageFilter;

import sg.bigo.sdk.network.ipc.bridge.entity.IPCRequestEntity;

/**
 * Each method here is tied to one numeric transaction code, and both ClientProxy and onTransact
 * rely on that code. Changing a code or an argument order on one side only makes the other side
 * read the wrong fields.
 */
public interface ClientService extends IInterface {

    /**
     * Sent as code 1 as a one-way call, so it returns before the service has handled the bytes.
     * Any result can only come back through the callback.
     */
    void sendBytes(long j, byte[] bArr, String str, LoginCallback loginCallback) throws RemoteException;

    void bindNameCallback(String str, LoginCallback loginCallback) throws RemoteException;

    void bindStringPair(String str, String str2, LoginCallback loginCallback) throws RemoteException;

    void clearSession() throws RemoteException;

    void connect() throws RemoteException;

    void flush() throws RemoteException;

    String getAppKey() throws RemoteException;

    /**
     * Code 33 waits for a reply. The returned binder is whatever the service's getBinder gave for
     * the name, and it may be null.
     */
    IBinder getBinder(String str) throws RemoteException;

    String getSessionId() throws RemoteException;

    int getState() throws RemoteException;

    /**
     * Code 22 waits for the service and returns the int it wrote after writeNoException.
     */
    int getStatusCode(int i, String str) throws RemoteException;

    void init() throws RemoteException;

    void login(String str, String str2, String str3, LoginCallback loginCallback) throws RemoteException;

    void reconnectNow() throws RemoteException;

    void release() throws RemoteException;

    void reportEvent(int i, String str, String str2, String str3) throws RemoteException;

    void reset() throws RemoteException;

    void sendBytesCallback(byte[] bArr, LoginCallback loginCallback) throws RemoteException;

    /**
     * Code 12 carries the boolean as an int, 1 or 0, ahead of the callback binder.
     */
    void sendBytesFlagged(long j, byte[] bArr, boolean z, LoginCallback loginCallback) throws RemoteException;

    /**
     * Code 8 adds a String between the byte array and the boolean. This is the only field-order
     * difference from sendBytesFlagged.
     */
    void sendBytesWithFlag(long j, byte[] bArr, String str, boolean z, LoginCallback loginCallback) throws RemoteException;

    void sendMessage(String str, byte[] bArr, String str2, LoginCallback loginCallback) throws RemoteException;

    void sendPacket(String str, int i, byte[] bArr, LoginCallback loginCallback) throws RemoteException;

    /**
     * Code 34 writes a 1 or 0 presence marker before the entity, so a null request reaches the
     * service as null.
     */
    void sendRequest(IPCRequestEntity iPCRequestEntity, EntityResultListener entityResultListener) throws RemoteException;

    void sendStrings5(String str, String str2, String str3, String str4, String str5) throws RemoteException;

    void setAutoReconnect(boolean z) throws RemoteException;

    void setDebugMode() throws RemoteException;

    void setForegroundFlag(boolean z) throws RemoteException;

    void setNetworkEnabled(boolean z) throws RemoteException;

    void setSdkTag(String str) throws RemoteException;

    void setUserId(String str) throws RemoteException;

    void stopService() throws RemoteException;

    void unregisterClient(LoginCallback loginCallback) throws RemoteException;

    void unregisterListener(TransparentTransmitListener transparentTransmitListener) throws RemoteException;

    /**
     * Code 19 is paired with unregisterListener on code 20. Both send the listener's own binder,
     * so the service can match the two calls by binder identity.
     */
    void registerListener(TransparentTransmitListener transparentTransmitListener) throws RemoteException;

    /**
     * Service-side base class. A subclass supplies the interface methods, and onTransact decodes
     * each incoming code into a call. Many cases cast this to YYClient, so the concrete object
     * handed to Binder clients must be a YYClient, or those codes fail with ClassCastException.
     */
    abstract class ClientStub extends Binder implements ClientService {
        /**
         * Written first into every request parcel. enforceInterface checks it on the service side
         * and throws SecurityException when a parcel carries a different token.
         */
        private static final String DESCRIPTOR = "com.yy.sdk.client.IYYClient";

        /**
         * Caller-side implementation that holds only the remote binder. Every method obtains fresh
         * parcels, so concurrent calls on one proxy share no parcel state.
         */
        public static class ClientProxy implements ClientService {

            @Override
            public void clearSession() throws RemoteException {
                // Taken from the Parcel pool. The finally block recycles it even when transact
                // throws, so the parcel must not be touched after the method returns.
                Parcel _data = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // Flag 1 is IBinder.FLAG_ONEWAY, and a null reply parcel is passed because
                    // nothing comes back. An exception thrown by the service's clearSession never
                    // reaches this caller.
                    remote.transact(26, _data, null, 1);
                } finally {
                    _data.recycle();
                }
            }

            @Override
            public void connect() throws RemoteException {
                Parcel _data = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // One-way call on code 11. The service runs connect later, so a getState right
                    // after this may not yet see the new connection state.
                    remote.transact(11, _data, null, 1);
                } finally {
                    _data.recycle();
                }
            }

            @Override
            public void init() throws RemoteException {
                Parcel _data = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // Code 16 is one-way. On the service side it only calls Logger.init and does
                    // not reach the YYClient object.
                    remote.transact(16, _data, null, 1);
                } finally {
                    _data.recycle();
                }
            }

            /**
             * The binder every transact in this proxy goes to. asBinder returns it, so two proxies
             * around the same binder compare as the same remote object.
             */
            public IBinder remote;

            /**
             * Used by asInterface when the binder lives in another process or carries no local
             * ClientService.
             */
            public ClientProxy(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public void flush() throws RemoteException {
                Parcel _data = Parcel.obtain();
                // A reply parcel is needed only for two-way calls like this one. The one-way
                // methods skip it.
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // Flag 0 makes transact block until the service's onTransact for code 39 has
                    // returned, so flush is done when this method returns.
                    remote.transact(39, _data, _reply, 0);
                    // Rethrows a supported exception that the service wrote into the reply. Case
                    // 39 writes writeNoException, so a normal run reads nothing further.
                    _reply.readException();
                } finally {
                    // Both parcels go back to the pool in finally, including when readException
                    // throws.
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public IBinder asBinder() {
                return remote;
            }

            @Override
            public void setNetworkEnabled(boolean enabled) throws RemoteException {
                Parcel _data = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // Booleans travel as ints. The stub treats any nonzero value as true, so 1
                    // here maps to true and 0 to false.
                    _data.writeInt(enabled ? 1 : 0);
                    remote.transact(18, _data, null, 1);
                } finally {
                    _data.recycle();
                }
            }

            @Override
            public void unregisterClient(LoginCallback callback) throws RemoteException {
                Parcel _data = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // The callback is cast to the local stub type before its binder is written, so
                    // the service receives a binder it can call back on.
                    _data.writeStrongBinder((LoginCallback.ClientCallbackStub) callback);
                    remote.transact(5, _data, null, 1);
                } finally {
                    _data.recycle();
                }
            }

            @Override
            public void stopService() throws RemoteException {
                Parcel _data = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    remote.transact(23, _data, null, 1);
                } finally {
                    _data.recycle();
                }
            }

            @Override
            public void login(String loginAccount, String ssid, String loginToken, LoginCallback callback) throws RemoteException {
                Parcel _data = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // The three strings and then the callback binder must stay in this order. Case
                    // 3 reads them back in exactly this sequence.
                    _data.writeString(loginAccount);
                    _data.writeString(ssid);
                    _data.writeString(loginToken);
                    _data.writeStrongBinder((LoginCallback.ClientCallbackStub) callback);
                    // Code 3 is one-way, so the login outcome is reported only through the
                    // callback, not through a return value or exception.
                    remote.transact(3, _data, null, 1);
                } finally {
                    _data.recycle();
                }
            }

            @Override
            public void sendRequest(IPCRequestEntity request, EntityResultListener listener) throws RemoteException {
                Parcel _data = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // The marker lets the stub tell a null request from an empty one. With a null
                    // request only the 0 is written and no entity bytes follow.
                    if (request != null) {
                        _data.writeInt(1);
                        // Flags 0 means a plain write with no return-value flag. The entity writes
                        // its own fields right after the marker.
                        request.writeToParcel(_data, 0);
                    } else {
                        _data.writeInt(0);
                    }
                    // The listener's binder follows the entity. Case 34 reads it only after the
                    // entity has been fully consumed.
                    _data.writeStrongBinder((EntityResultListener.Stub) listener);
                    remote.transact(34, _data, null, 1);
                } finally {
                    _data.recycle();
                }
            }

            @Override
            public void bindNameCallback(String name, LoginCallback callback) throws RemoteException {
                Parcel _data = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeString(name);
                    _data.writeStrongBinder((LoginCallback.ClientCallbackStub) callback);
                    // One-way on code 6. The name string comes before the callback binder.
                    remote.transact(6, _data, null, 1);
                } finally {
                    _data.recycle();
                }
            }

            @Override
            public void sendBytesCallback(byte[] data, LoginCallback callback) throws RemoteException {
                Parcel _data = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // writeByteArray keeps a null array distinct from an empty one, and
                    // createByteArray on the stub side restores either case.
                    _data.writeByteArray(data);
                    _data.writeStrongBinder((LoginCallback.ClientCallbackStub) callback);
                    remote.transact(35, _data, null, 1);
                } finally {
                    _data.recycle();
                }
            }

            @Override
            public String getSessionId() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // Blocks on code 30. The service writes writeNoException followed by the
                    // session string.
                    remote.transact(30, _data, _reply, 0);
                    _reply.readException();
                    // Reads the one string case 30 wrote, which may be null if the service
                    // returned null.
                    return _reply.readString();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void sendBytes(long uid, byte[] data, String fromService, LoginCallback callback) throws RemoteException {
                Parcel _data = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // Field order is long, byte array, String, callback binder, and case 1 reads
                    // them in that order.
                    _data.writeLong(uid);
                    _data.writeByteArray(data);
                    _data.writeString(fromService);
                    _data.writeStrongBinder((LoginCallback.ClientCallbackStub) callback);
                    remote.transact(1, _data, null, 1);
                } finally {
                    _data.recycle();
                }
            }

            @Override
            public void setSdkTag(String sdkTag) throws RemoteException {
                Parcel _data = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeString(sdkTag);
                    // Code 28 is one-way. The service stores the string in the static
                    // SessionUtils.value, so every later reader in the service process sees the
                    // latest tag.
                    remote.transact(28, _data, null, 1);
                } finally {
                    _data.recycle();
                }
            }

            @Override
            public int getStatusCode(int linkedType, String name) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(linkedType);
                    _data.writeString(name);
                    // Blocks on code 22. The service replies with writeNoException and one int,
                    // which is read back here.
                    remote.transact(22, _data, _reply, 0);
                    _reply.readException();
                    return _reply.readInt();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }

            }

            @Override
            public void sendBytesWithFlag(long uid, byte[] data, String fromService, boolean useShortLinkFirst, LoginCallback callback) throws RemoteException {
                // The flag starts as 1 and is cleared only when useShortLinkFirst is false, so
                // this writes the same 1/0 encoding as the other boolean methods.
                int i = 1;
                Parcel _data = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeLong(uid);
                    _data.writeByteArray(data);
                    _data.writeString(fromService);
                    if (!useShortLinkFirst) {
                        i = 0;
                    }
                    // The boolean sits after the String and before the callback, matching the read
                    // order in case 8.
                    _data.writeInt(i);
                    _data.writeStrongBinder((LoginCallback.ClientCallbackStub) callback);
                    remote.transact(8, _data, null, 1);
                } finally {
                    _data.recycle();
                }
            }

            @Override
            public void registerListener(TransparentTransmitListener transparentTransmitListener) throws RemoteException {
                // When the listener is null, a null binder is written, and the service receives
                // null from Stub.asInterface.
                IBinder iBinder = null;
                Parcel _data = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    if (transparentTransmitListener != null) {
                        iBinder = transparentTransmitListener.asBinder();
                    }
                    _data.writeStrongBinder(iBinder);
                    // Code 19 is one-way, so registration may finish after this method returns.
                    remote.transact(19, _data, null, 1);
                } finally {
                    _data.recycle();
                }
            }

            @Override
            public void bindStringPair(String stringPairName, String stringPair, LoginCallback callback) throws RemoteException {
                Parcel _data = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeString(stringPairName);
                    _data.writeString(stringPair);
                    _data.writeStrongBinder((LoginCallback.ClientCallbackStub) callback);
                    // The two strings then the callback, read in the same order by case 9.
                    remote.transact(9, _data, null, 1);
                } finally {
                    _data.recycle();
                }
            }

            @Override
            public void unregisterListener(TransparentTransmitListener transparentTransmitListener) throws RemoteException {
                IBinder iBinder = null;
                Parcel _data = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    if (transparentTransmitListener != null) {
                        iBinder = transparentTransmitListener.asBinder();
                    }
                    // The same binder that registerListener sent must be passed here for the
                    // service to find the listener again.
                    _data.writeStrongBinder(iBinder);
                    remote.transact(20, _data, null, 1);
                } finally {
                    _data.recycle();
                }
            }


            @Override
            public void sendStrings5(String account, String host, String path, String params, String callId) throws RemoteException {
                Parcel _data = Parcel.obtain();
                // A reply parcel is used here because code 38 waits for the service to finish
                // before returning.
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeString(account);
                    _data.writeString(host);
                    _data.writeString(path);
                    _data.writeString(params);
                    _data.writeString(callId);
                    // Blocks until the service's sendStrings5 has run. The five strings are read
                    // back on the service side in the order written above.
                    remote.transact(38, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void setUserId(String id) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeString(id);
                    // Two-way on code 29, so setUserId has been applied in the service once this
                    // returns.
                    remote.transact(29, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public IBinder getBinder(String name) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeString(name);
                    remote.transact(33, _data, _reply, 0);
                    _reply.readException();
                    // Reads back a binder that may belong to a different interface. The caller has
                    // to wrap it with that interface's own asInterface.
                    return _reply.readStrongBinder();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }

            }

            @Override
            public int getState() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // Blocks on code 32 and returns the int state the service wrote.
                    remote.transact(32, _data, _reply, 0);
                    _reply.readException();
                    return _reply.readInt();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public String getAppKey() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // Blocks on code 31. The reply holds writeNoException and then one string.
                    remote.transact(31, _data, _reply, 0);
                    _reply.readException();
                    return _reply.readString();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void setDebugMode() throws RemoteException {
                Parcel _data = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // Code 37 is one-way and carries no arguments. The service switches Log2 debug
                    // logging on and has no way to turn it off again through this interface.
                    remote.transact(37, _data, null, 1);
                } finally {
                    _data.recycle();
                }
            }

            @Override
            public void setAutoReconnect(boolean isReconnect) throws RemoteException {
                Parcel _data = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // Encoded as 1/0. The service reads any nonzero int as true before calling
                    // setAutoReconnect.
                    _data.writeInt(isReconnect ? 1 : 0);
                    remote.transact(17, _data, null, 1);
                } finally {
                    _data.recycle();
                }
            }

            @Override
            public void reportEvent(int eventId, String eventData, String group, String text) throws RemoteException {
                Parcel _data = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(eventId);
                    _data.writeString(eventData);
                    _data.writeString(group);
                    _data.writeString(text);
                    // Code 25 is one-way: the int id first, then three strings, read in that order
                    // by the service.
                    remote.transact(25, _data, null, 1);
                } finally {
                    _data.recycle();
                }
            }

            @Override
            public void sendBytesFlagged(long uid, byte[] data, boolean useShortLinkFirst, LoginCallback callback) throws RemoteException {
                Parcel _data = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeLong(uid);
                    _data.writeByteArray(data);
                    // The boolean goes between the byte array and the callback, matching case 12.
                    _data.writeInt(useShortLinkFirst ? 1 : 0);
                    _data.writeStrongBinder((LoginCallback.ClientCallbackStub) callback);
                    remote.transact(12, _data, null, 1);
                } finally {
                    _data.recycle();
                }
            }

            @Override
            public void reset() throws RemoteException {
                Parcel _data = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // One-way on code 24, so reset runs later in the service and any failure there
                    // stays on the service side.
                    remote.transact(24, _data, null, 1);
                } finally {
                    _data.recycle();
                }
            }

            @Override
            public void setForegroundFlag(boolean isForeground) throws RemoteException {
                Parcel _data = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(isForeground ? 1 : 0);
                    // One-way on code 13. The service applies the flag through
                    // YYClient.setForegroundFlag.
                    remote.transact(13, _data, null, 1);
                } finally {
                    _data.recycle();
                }
            }

            @Override
            public void reconnectNow() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // Code 40 is two-way, so this call waits until reconnectNow has returned in
                    // the service.
                    remote.transact(40, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void release() throws RemoteException {
                Parcel _data = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // One-way on code 36, so the service's release may still be running when this
                    // method returns.
                    remote.transact(36, _data, null, 1);
                } finally {
                    _data.recycle();
                }
            }

            @Override
            public void sendPacket(String protocolName, int uri, byte[] pkt, LoginCallback callback) throws RemoteException {
                Parcel _data = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // Order is String, int, byte array, callback, and case 41 reads them in that
                    // sequence.
                    _data.writeString(protocolName);
                    _data.writeInt(uri);
                    _data.writeByteArray(pkt);
                    _data.writeStrongBinder((LoginCallback.ClientCallbackStub) callback);
                    remote.transact(41, _data, null, 1);
                } finally {
                    _data.recycle();
                }
            }

            @Override
            public void sendMessage(String protocolName, byte[] pkt, String newCtx, LoginCallback callback) throws RemoteException {
                Parcel _data = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // Order is String, byte array, String, callback. This differs from sendPacket,
                    // so the two must not share a reader.
                    _data.writeString(protocolName);
                    _data.writeByteArray(pkt);
                    _data.writeString(newCtx);
                    _data.writeStrongBinder((LoginCallback.ClientCallbackStub) callback);
                    remote.transact(2, _data, null, 1);
                } finally {
                    _data.recycle();
                }
            }
        }

        public static final int DEFAULT_CODE = 0;

        @Override
        public IBinder asBinder() {
            return this;
        }

        /**
         * A null binder yields null. Otherwise queryLocalInterface finds the object registered by
         * the constructor when caller and service share a process, so calls skip parceling. Any
         * other binder gets wrapped in a ClientProxy.
         */
        public static ClientService asInterface(IBinder remote) {
            if (remote == null) {
                return null;
            }
            IInterface iin = remote.queryLocalInterface(DESCRIPTOR);
            // A local interface of a different type also falls back to a proxy, so the cast below
            // never sees a foreign object.
            if (iin == null || !(iin instanceof ClientService)) {
                return new ClientProxy(remote);
            }
            return (ClientService) iin;
        }

        public ClientStub() {
            // Registers this object under DESCRIPTOR so asInterface in the same process can return
            // it directly.
            attachInterface(this, DESCRIPTOR);
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            switch (code) {
                // These cases call the abstract interface methods directly, so they run whatever
                // the concrete subclass implements, on the Binder thread.
                case 1:
                    data.enforceInterface(DESCRIPTOR);
                    long _arg0 = data.readLong();
                    byte[] _arg1_d = data.createByteArray();
                    String _arg2_s = data.readString();
                    // Rebuilds the callback from the binder written by the proxy.
                    LoginCallback _arg3_cb = LoginCallback.ClientCallbackStub.asInterface(data.readStrongBinder());
                    sendBytes(_arg0, _arg1_d, _arg2_s, _arg3_cb);
                    return true;
                case 2:
                    data.enforceInterface(DESCRIPTOR);
                    String _arg0_s = data.readString();
                    byte[] _arg1_d2 = data.createByteArray();
                    String _arg2_ctx = data.readString();
                    LoginCallback _arg3_c2 = LoginCallback.ClientCallbackStub.asInterface(data.readStrongBinder());
                    sendMessage(_arg0_s, _arg1_d2, _arg2_ctx, _arg3_c2);
                    return true;
                case 3:
                    data.enforceInterface(DESCRIPTOR);
                    String _arg0_acc = data.readString();
                    String _arg1_ssid = data.readString();
                    String _arg2_tok = data.readString();
                    LoginCallback _arg3_c3 = LoginCallback.ClientCallbackStub.asInterface(data.readStrongBinder());
                    login(_arg0_acc, _arg1_ssid, _arg2_tok, _arg3_c3);
                    return true;
                // Reads a String id, an int type and a callback. The login itself runs as a
                // LoginTaskWithType posted to the YYClient's mainHandler, so this case returns
                // before any login work starts.
                case 4:
                    data.enforceInterface(DESCRIPTOR);
                    String _a0_uid = data.readString();
                    int _a1_type = data.readInt();
                    LoginCallback _a2_cb = LoginCallback.ClientCallbackStub.asInterface(data.readStrongBinder());
                    // This cast is the precondition that the service object is a YYClient, and its
                    // mainHandler and fields are read directly.
                    YYClient loginClient = (YYClient) this;
                    // The id and type are logged before the task is queued, so the log appears
                    // even if the task fails later.
                    Logger.info("sample-app",
                            "#### YYClient login with No OAuthToken,yyUid:" + _a0_uid + ",authType:" + _a1_type);
                    loginClient.mainHandler.post(new LoginTaskWithType(loginClient, _a2_cb, _a0_uid, _a1_type));
                    return true;
                case 5:
                    // Dispatched through the YYClient cast rather than the abstract method, so a
                    // subclass must be a YYClient for this code.
                    data.enforceInterface(DESCRIPTOR);
                    ((YYClient) this).unregisterClient(LoginCallback.ClientCallbackStub.asInterface(data.readStrongBinder()));
                    return true;
                case 6:
                    data.enforceInterface(DESCRIPTOR);
                    ((YYClient) this).bindNameCallback(data.readString(), LoginCallback.ClientCallbackStub.asInterface(data.readStrongBinder()));
                    return true;
                // Reads a long, a boolean stored as an int, and a callback, then hands them to a
                // LoginTaskWithUid on mainHandler. The work happens after onTransact returns.
                case 7:
                    data.enforceInterface(DESCRIPTOR);
                    long _a0_LuserId = data.readLong();
                    boolean _a1_pb = data.readInt() != 0;
                    LoginCallback _a2_cb7 = LoginCallback.ClientCallbackStub.asInterface(data.readStrongBinder());
                    YYClient registerClient = (YYClient) this;
                    Logger.debug("sample-app", "#### YYClient register phone and login:" + _a0_LuserId);
                    registerClient.mainHandler.post(new LoginTaskWithUid(registerClient, _a2_cb7, _a0_LuserId, _a1_pb));
                    return true;
                case 8:
                    // The read order long, byte array, String, int, binder mirrors
                    // sendBytesWithFlag exactly.
                    data.enforceInterface(DESCRIPTOR);
                    long _a0_uid2 = data.readLong();
                    byte[] _a1_d3 = data.createByteArray();
                    String _a2_b = data.readString();
                    boolean _a3_c4 = data.readInt() != 0;
                    LoginCallback _a4_cb2 = LoginCallback.ClientCallbackStub.asInterface(data.readStrongBinder());
                    sendBytesWithFlag(_a0_uid2, _a1_d3, _a2_b, _a3_c4, _a4_cb2);
                    return true;
                case 9:
                    data.enforceInterface(DESCRIPTOR);
                    // Java evaluates arguments left to right, so the first readString fills the
                    // first parameter, matching the write order in bindStringPair.
                    bindStringPair(data.readString(), data.readString(), LoginCallback.ClientCallbackStub.asInterface(data.readStrongBinder()));
                    return true;
                // A cookie string and callback are read and a CookieLoginTask is queued on
                // mainHandler, so the cookie login runs later on that handler's thread.
                case 10:
                    data.enforceInterface(DESCRIPTOR);
                    String cookie = data.readString();
                    LoginCallback callback = LoginCallback.ClientCallbackStub.asInterface(data.readStrongBinder());
                    ((YYClient) this).mainHandler.post(new CookieLoginTask((YYClient) this, cookie, callback));
                    return true;
                // The one-way connect from the proxy ends here and runs on the Binder thread that
                // received it.
                case 11:
                    data.enforceInterface(DESCRIPTOR);
                    ((YYClient)this).connect();
                    return true;
                case 12:
                    data.enforceInterface(DESCRIPTOR);
                    long _a0_uid3 = data.readLong();
                    byte[] _a1_d4 = data.createByteArray();
                    boolean _a2_short = data.readInt() != 0;
                    LoginCallback _a3_cb3 = LoginCallback.ClientCallbackStub.asInterface(data.readStrongBinder());
                    sendBytesFlagged(_a0_uid3, _a1_d4, _a2_short, _a3_cb3);
                    return true;
                case 13:
                    data.enforceInterface(DESCRIPTOR);
                    boolean _a0_fg = data.readInt() != 0;
                    ((YYClient) this).setForegroundFlag(_a0_fg);
                    return true;
                // Reads a boolean and a String, writes them into the shared SDKUserData and saves
                // it. Case 15 later reads keepBackground from that same object.
                case 14:
                    data.enforceInterface(DESCRIPTOR);
                    boolean _a0_kb = data.readInt() != 0;
                    String _a1_ba = data.readString();
                    SDKUserData ud = ((YYClient) this).appConfig.userData;
                    ud.keepBackground = _a0_kb;
                    ud.broadcastAction = _a1_ba;
                    ud.save();
                    return true;
                // Replies with the stored keepBackground as 1 or 0 after writeNoException,
                // following the two-way reply format.
                case 15:
                    data.enforceInterface(DESCRIPTOR);
                    boolean kb = ((YYClient) this).appConfig.userData.keepBackground;
                    reply.writeNoException();
                    reply.writeInt(kb ? 1 : 0);
                    return true;
                case 16:
                    data.enforceInterface(DESCRIPTOR);
                    // Only Logger.init runs here. No state on the YYClient object changes.
                    Logger.init();
                    return true;
                case 17:
                    data.enforceInterface(DESCRIPTOR);
                    boolean ar = data.readInt() != 0;
                    ((YYClient) this).setAutoReconnect(ar);
                    return true;
                // Goes to the networkClient field of YYClient rather than a method on YYClient
                // itself.
                case 18:
                    data.enforceInterface(DESCRIPTOR);
                    boolean enabled = data.readInt() != 0;
                    ((YYClient) this).networkClient.setNetworkEnabled(enabled);
                    return true;
                // The proxy may send a null binder, and the listener is then whatever
                // Stub.asInterface makes of null.
                case 19:
                    data.enforceInterface(DESCRIPTOR);
                    registerListener(TransparentTransmitListener.Stub.asInterface(data.readStrongBinder()));
                    return true;
                case 20:
                    data.enforceInterface(DESCRIPTOR);
                    unregisterListener(TransparentTransmitListener.Stub.asInterface(data.readStrongBinder()));
                    return true;
                // The long argument is read and discarded. The reply is always writeNoException
                // followed by 0, whatever was sent.
                case 21:
                    data.enforceInterface(DESCRIPTOR);
                    data.readLong();
                    int retCode = 0;
                    reply.writeNoException();
                    reply.writeInt(retCode);
                    return true;
                case 22:
                    data.enforceInterface(DESCRIPTOR);
                    int _a0_lt = data.readInt();
                    String _a1_n = data.readString();
                    // The int and String are passed on as read, and the result goes back as the
                    // single reply int.
                    int ret = ((YYClient) this).getStatusCode(_a0_lt, _a1_n);
                    reply.writeNoException();
                    reply.writeInt(ret);
                    return true;
                case 23:
                    data.enforceInterface(DESCRIPTOR);
                    ((YYClient) this).stopService();
                    return true;
                case 24:
                    data.enforceInterface(DESCRIPTOR);
                    ((YYClient) this).reset();
                    return true;
                case 25:
                    data.enforceInterface(DESCRIPTOR);
                    int _a0_eid = data.readInt();
                    String _a1_ep = data.readString();
                    String _a2_tag = data.readString();
                    String _a3 = data.readString();
                    ((YYClient) this).reportEvent(_a0_eid, _a1_ep, _a2_tag, _a3);
                    return true;
                case 26:
                    data.enforceInterface(DESCRIPTOR);
                    ((YYClient) this).clearSession();
                    return true;
                // Five ints are read and the last is dropped, so a sender must still write all
                // five for the reads to line up.
                case 27:
                    data.enforceInterface(DESCRIPTOR);
                    int cmdId = data.readInt();
                    int subId = data.readInt();
                    int type = data.readInt();
                    int rate = data.readInt();
                    data.readInt();
                    // When networkStateProvider is null the rule table is left alone, but the five
                    // ints are already consumed and the call still returns true.
                    Filter mf = ((YYClient) this).networkStateProvider;
                    if (mf != null) {
                        // Rules are keyed by "cmdId" or "cmdId-subId"; type 1 with a rate in (0, 100] sets one, otherwise it is removed
                        MessageFilter messageFilter = (MessageFilter) mf;
                        String ruleId = CommonUtils.concatStrInt("", cmdId);
                        // A subId of 0 or less leaves the key as the cmdId text alone. With cmdId
                        // 12 and subId 4, "-4" is appended, giving a separate rule from the plain
                        // key for 12.
                        if (subId > 0) {
                            ruleId = ruleId + "-" + subId;
                        }
                        // Any type other than 0 or 1 matches no case, so the rules stay unchanged.
                        switch (type) {
                            case 0:
                                messageFilter.rules.remove(ruleId);
                                break;
                            case 1:
                                // Rate 100 installs a filter, while 0 or 101 removes any existing
                                // rule for the key. A new put replaces an earlier filter under the
                                // same key.
                                if (rate <= 0 || rate > 100) {
                                    messageFilter.rules.remove(ruleId);
                                    break;
                                } else {
                                    messageFilter.rules.put(ruleId, new MessageFilter.RandomRateFilter(rate));
                                    break;
                                }
                        }
                    }
                    return true;
                case 28:
                    data.enforceInterface(DESCRIPTOR);
                    // Writes the static field directly, so the value is shared by everything in
                    // the service process that reads SessionUtils.value.
                    SessionUtils.value = data.readString();
                    return true;
                case 29:
                    data.enforceInterface(DESCRIPTOR);
                    String id = data.readString();
                    ((YYClient) this).setUserId(id);
                    // setUserId runs before writeNoException, so the proxy returns only after the
                    // id is set.
                    reply.writeNoException();
                    return true;
                case 30:
                    data.enforceInterface(DESCRIPTOR);
                    // The session id is fetched before writeNoException, and the string follows it
                    // in the reply.
                    String sessionId = ((YYClient) this).getSessionId();
                    reply.writeNoException();
                    reply.writeString(sessionId);
                    return true;
                case 31:
                    data.enforceInterface(DESCRIPTOR);
                    String appkey = ((YYClient) this).getAppKey();
                    reply.writeNoException();
                    reply.writeString(appkey);
                    return true;
                case 32:
                    data.enforceInterface(DESCRIPTOR);
                    // The state int comes straight from YYClient.getState and is the only value
                    // after writeNoException.
                    int state = ((YYClient) this).getState();
                    reply.writeNoException();
                    reply.writeInt(state);
                    return true;
                case 33:
                    data.enforceInterface(DESCRIPTOR);
                    String _a0_bn = data.readString();
                    // The looked-up binder is written even when null, and the proxy's
                    // readStrongBinder then returns null.
                    IBinder binder = ((YYClient) this).getBinder(_a0_bn);
                    reply.writeNoException();
                    reply.writeStrongBinder(binder);
                    return true;
                case 34:
                    data.enforceInterface(DESCRIPTOR);
                    IPCRequestEntity _req = null;
                    // A nonzero marker means an entity follows, and it is rebuilt through
                    // IPCRequestEntity.CREATOR from the current position. A 0 leaves _req null and
                    // reads no entity bytes.
                    if (data.readInt() != 0) {
                        _req = (IPCRequestEntity) IPCRequestEntity.CREATOR.createFromParcel(data);
                    }
                    // The listener binder is read only after the entity, matching the proxy's
                    // write order.
                    IBinder _itf = data.readStrongBinder();
                    EntityResultListener _listener = null;
                    if (_itf != null) {
                        // This descriptor belongs to the listener interface, not to this one. A
                        // listener in the same process is used directly, and a remote one is
                        // wrapped in Proxy.
                        IInterface _iin = _itf.queryLocalInterface("com.yy.sdk.service.IIPCResponseEntityResultListener");
                        if (_iin == null || !(_iin instanceof EntityResultListener)) {
                            _listener = new EntityResultListener.Stub.Proxy(_itf);
                        } else {
                            _listener = (EntityResultListener) _iin;
                        }
                    }
                    ((YYClient) this).sendRequest(_req, _listener);
                    return true;
                case 35:
                    data.enforceInterface(DESCRIPTOR);
                    // createByteArray returns null when the proxy wrote a null array, and an empty
                    // array when it wrote an empty one.
                    byte[] _args_data = data.createByteArray();
                    LoginCallback cb = LoginCallback.ClientCallbackStub.asInterface(data.readStrongBinder());
                    ((YYClient) this).sendBytesCallback(_args_data, cb);
                    return true;
                case 36:
                    data.enforceInterface(DESCRIPTOR);
                    ((YYClient) this).release();
                    return true;
                case 37:
                    data.enforceInterface(DESCRIPTOR);
                    // Debug logging is switched on for the whole process through the static Log2
                    // setting.
                    Log2.setDebug(true);
                    return true;
                case 38:
                    data.enforceInterface(DESCRIPTOR);
                    String account = data.readString();
                    String os = data.readString();
                    String model = data.readString();
                    String language = data.readString();
                    String version = data.readString();
                    ((YYClient) this).sendStrings5(account, os, model, language, version);
                    reply.writeNoException();
                    return true;
                case 39:
                    data.enforceInterface(DESCRIPTOR);
                    ((YYClient) this).flush();
                    reply.writeNoException();
                    return true;
                case 40:
                    data.enforceInterface(DESCRIPTOR);
                    ((YYClient) this).reconnectNow();
                    reply.writeNoException();
                    return true;
                case 41:
                    data.enforceInterface(DESCRIPTOR);
                    // A String, an int and a byte array are read in the order sendPacket wrote
                    // them, followed by the callback.
                    String sender = data.readString();
                    int cmd = data.readInt();
                    byte[] pkt = data.createByteArray();
                    LoginCallback cb2 = LoginCallback.ClientCallbackStub.asInterface(data.readStrongBinder());
                    ((YYClient) this).sendPacket(sender, cmd, pkt, cb2);
                    return true;
                // This system code asks for the interface name. It is answered without
                // enforceInterface, with the same text as DESCRIPTOR.
                case IBinder.INTERFACE_TRANSACTION:
                    reply.writeString("com.yy.sdk.client.IYYClient");
                    return true;
                default:
                    // Codes not listed above go to Binder.onTransact, which handles system
                    // transactions and returns false for unknown ones.
                    return super.onTransact(code, data, reply, flags);
            }
        }
    }
}
