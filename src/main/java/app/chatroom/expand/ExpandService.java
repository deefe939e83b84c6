/*
 * Defines a cross-process request for room expansion data, plus the Binder plumbing for both ends
 * of it. The caller goes through Stub.Proxy2, which packs an app id, room id, parameter map and
 * callback into a one-way transaction. On the receiving side, Stub.onTransact unpacks the same
 * fields in the same order and calls the implementation. Stub also routes codes 2 to 5 to methods
 * of ExpandManager, so a concrete Stub must also be an ExpandManager for those codes to work.
 * Results never come back in a reply parcel; they travel through the listener or callback binders
 * passed in.
 */
package app.chatroom.expand;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import app.notification2.IntResultListener;
import app.notification2.LoginCallback;
import com.yy.sdk.module.expand.ExpandManager;

import java.util.Map;

public interface ExpandService extends IInterface {

    /**
     * Fire-and-forget request; the outcome is reported through callback, not through a return
     * value.
     */
    void queryRoomExpand(int appId, long roomId, Map params, LoginCallback callback) throws RemoteException;

    abstract class Stub extends Binder implements ExpandService {
        public static final int DEFAULT_CODE = 0;

        /**
         * Registering the descriptor lets queryLocalInterface on this binder return this object
         * for same-process callers, so they skip parceling.
         */
        public Stub() {
            attachInterface(this, "com.yy.sdk.module.expand.IExpandManager");
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        public static class Proxy2 implements ExpandService {
            /**
             * Binder of the remote Stub; every call from this proxy is sent through it.
             */
            public IBinder remote;

            public Proxy2(IBinder whoThis) {
                remote = whoThis ;
            }

            @Override
            public IBinder asBinder() {
                return remote;
            }

            @Override
            public void queryRoomExpand(int appId, long roomId, Map params, LoginCallback callback) throws RemoteException {
                Parcel _data = Parcel.obtain();
                try{
                    // enforceInterface on the receiving side checks this token. The write order
                    // that follows (int, long, map, binder) must match the reads in onTransact
                    // case 1.
                    _data.writeInterfaceToken("com.yy.sdk.module.expand.IExpandManager");
                    _data.writeInt(appId);
                    _data.writeLong(roomId);
                    _data.writeMap(params);
                    // Because of the cast, callback must be a LoginCallback.ClientCallbackStub
                    // instance; otherwise a ClassCastException is thrown before anything is sent.
                    _data.writeStrongBinder((LoginCallback.ClientCallbackStub) callback);
                    // FLAG_ONEWAY with a null reply parcel means transact returns without waiting
                    // for the receiver to run.
                    if(!remote.transact(1, _data, null, IBinder.FLAG_ONEWAY)){
                        int code = DEFAULT_CODE;
                    }
                }finally {
                    // Released in finally so the pooled parcel is returned even when a write or
                    // transact throws.
                    _data.recycle();
                }
            }
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            switch (code){
                case 1:{
                    // Rejects the call with a SecurityException when the token written by the
                    // sender does not match this descriptor.
                    data.enforceInterface("com.yy.sdk.module.expand.IExpandManager");
                    int appId = data.readInt();
                    long roomId = data.readLong();
                    // The concrete subclass's class loader is used to rebuild the map's values.
                    Map roomIdList = data.readHashMap(this.getClass().getClassLoader());
                    LoginCallback callback = LoginCallback.ClientCallbackStub.asInterface(data.readStrongBinder());
                    this.queryRoomExpand(appId,roomId,roomIdList,callback);
                    return true;
                }
                // Codes 2 to 5 cast this to ExpandManager, so they throw a ClassCastException
                // unless the concrete Stub subclass is also an ExpandManager.
                case 2:{
                    data.enforceInterface("com.yy.sdk.module.expand.IExpandManager");
                    int uid = data.readInt();
                    IBinder _arg1 = data.readStrongBinder();
                    HomePageRuleListener _listener;
                    // A null binder gives a null listener. A binder whose object lives in this
                    // process resolves to that local object directly. Any other binder is wrapped
                    // in a proxy that forwards calls back across processes.
                    if(_arg1 != null){
                        IInterface _in = _arg1.queryLocalInterface("com.yy.sdk.module.expand.IGetHomePageRuleInfoListener");
                        if(_in != null && _in instanceof  HomePageRuleListener){
                            _listener = (HomePageRuleListener) _in;
                        }else{
                            _listener = new  HomePageRuleListener.Stub.Proxy2(_arg1);
                        }
                    }else{
                        _listener = null;
                    }
                    ((ExpandManager) this).getHomePageRuleInfo(uid,_listener);
                    return true;
                }
                case 3:{
                    data.enforceInterface("com.yy.sdk.module.expand.IExpandManager");
                    int uid = data.readInt();
                    IBinder _arg1 = data.readStrongBinder();
                    UserUrlInviteGiftListener _listener;
                   // Same resolution as case 2, but checked against the invite gift listener's
                   // descriptor.
                   if(_arg1 != null){
                       IInterface _in = _arg1.queryLocalInterface("com.yy.sdk.module.expand.IGetUserUrlInviteGiftInfoListener");
                       if(_in != null && _in instanceof UserUrlInviteGiftListener){
                           _listener = (UserUrlInviteGiftListener)  _in;
                       }else{
                           _listener = new UserUrlInviteGiftListener.Stub.Proxy2(_arg1);
                       }
                   }else {
                       _listener = null;
                   }
                    ((ExpandManager) this).getUserUrlInviteGiftInfo(uid,_listener);
                    return true;
                }
                case 4:{
                    data.enforceInterface("com.yy.sdk.module.expand.IExpandManager");
                    // The string is read before the callback binder, so the sender must write them
                    // in that order.
                    String value = data.readString();
                    ((ExpandManager) this).setHomePageInfo(value, LoginCallback.ClientCallbackStub.asInterface(data.readStrongBinder()));
                    return true;
                }
                case 5:{
                    data.enforceInterface("com.yy.sdk.module.expand.IExpandManager");
                    ((ExpandManager) this).setUserInviteSwitch(IntResultListener.Stub.asInterface(data.readStrongBinder()));
                    return true;
                }
                // Platform interface query (IBinder.INTERFACE_TRANSACTION): answers with the
                // descriptor and reads nothing from data.
                case 1598968902:{
                    reply.writeString("com.yy.sdk.module.expand.IExpandManager");
                    return true;
                }
            }
            // Any other code goes to Binder's default handling.
            return super.onTransact(code, data, reply, flags);
        }
    }
}
