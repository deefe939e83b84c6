/*
 * Defines the binder interface of the reward service, with six transaction codes decoded in
 * Stub.onTransact. Codes 1, 2, 3 and 6 unmarshal their arguments and call fetchRewards,
 * claimReward, fetchTasks and queryBalance, which the implementing class supplies. Codes 4 and 5
 * have no interface method: they are handled inline by casting the Stub to RewardManager and
 * sending a request whose reply reaches the caller's RewardResult. Proxy2 sends the four interface
 * methods as one-way transactions, so their results come back only through the listener binder
 * passed with each call.
 */
package app.reward;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.yy.sdk.module.reward.RewardManager;
import com.yy.sdk.module.reward.RewardManager$5;
import com.yy.sdk.module.reward.RewardManager$7;

import app.pcs.gift.ExchangeGiftCardReq2;
import app.pcs.gift.RewardBindYyLightReq;

public interface RewardService extends IInterface {

    void fetchRewards(int evalType, String evalKey, RewardResult listener) throws RemoteException;

    void claimReward(int rewardType, int rewardId, String metadata, RewardResult listener) throws RemoteException;

    /**
     * Exchanges a privilege code: evalType is the uid and evalKey the code typed in; the reply
     * comes as onRewardStatus(code, privilege type, days) (RewardPrivilegeExchangeFragment).
     */
    void fetchTasks(int evalType, String evalKey, RewardResult listener) throws RemoteException;

    void queryBalance(long deviceId, RewardResult listener) throws RemoteException;

    abstract class Stub extends Binder implements RewardService {
        public final static int defaultFlag = 0;

        public Stub() {
            // attachInterface makes queryLocalInterface on this binder return this object for the
            // descriptor.
            attachInterface(this, "com.yy.sdk.module.reward.IRewardManager");
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            // Case labels are literal: 1 fetchRewards, 2 claimReward, 3 fetchTasks and 6
            // queryBalance match the TRANSACTION_ constants, while 4 and 5 have no constant and no
            // Proxy2 method sends them.
            switch(code) {
                case INTERFACE_TRANSACTION:
                        reply.writeString("com.yy.sdk.module.reward.IRewardManager");
                        return true;
                // No case writes to reply, matching the one-way calls from Proxy2; the listener is
                // read last in every case, after the plain arguments.
                case 1: {
                        data.enforceInterface("com.yy.sdk.module.reward.IRewardManager");
                        int _arg0 = data.readInt();
                        String _arg1 = data.readString();
                        RewardResult _arg2 = RewardResult.Stub.asInterface(data.readStrongBinder());
                        fetchRewards(_arg0, _arg1, _arg2);
                        return true;
                    }
                case 2: {
                        data.enforceInterface("com.yy.sdk.module.reward.IRewardManager");
                        int _arg0 = data.readInt();
                        int _arg1 = data.readInt();
                        String _arg2 = data.readString();
                        RewardResult _arg3 = RewardResult.Stub.asInterface(data.readStrongBinder());
                        claimReward(_arg0, _arg1, _arg2, _arg3);
                        return true;
                    }
                case 3: {
                        data.enforceInterface("com.yy.sdk.module.reward.IRewardManager");
                        int _arg0 = data.readInt();
                        String _arg1 = data.readString();
                        RewardResult _arg2 = RewardResult.Stub.asInterface(data.readStrongBinder());
                        fetchTasks(_arg0, _arg1, _arg2);
                        return true;
                    }
                // Only a RewardManager can serve codes 4 and 5, since both cast this Stub to that
                // class; any other subclass throws ClassCastException here.
                case 4: {
                        data.enforceInterface("com.yy.sdk.module.reward.IRewardManager");
                        // Layout for code 4: uid int, YY uid int, passport string, listener
                        // binder.
                        int _arg0 = data.readInt();
                        int _arg1 = data.readInt();
                        String _arg2 = data.readString();
                        RewardResult _arg3 = RewardResult.Stub.asInterface(data.readStrongBinder());
                        // Builds the bind request and sends it; the reply is passed on to the listener.
                        RewardManager manager = (RewardManager) this;
                        RewardBindYyLightReq req = new RewardBindYyLightReq();
                        req.appId = manager.appConfig.getAppId();
                        // The mask keeps only the low 32 bits as a non-negative long, so a
                        // sequence value of -1 is stored as 4294967295 and 5 stays 5.
                        req.seqId = 0xffffffffL & manager.requestSender.nextSeqId();
                        req.uid = _arg0;
                        req.yyPassport = _arg2;
                        // Here the second int becomes the YY uid and the string the YY passport; the
                        // first int is the uid.
                        req.yyUid = _arg1;
                        // Code 4 answers through RewardManager$5 and code 5 through
                        // RewardManager$7; onTransact returns before any reply arrives.
                        manager.requestSender.sendCallback(req, new RewardManager$5(manager, _arg3));
                        return true;
                    }
                case 5: {
                        data.enforceInterface("com.yy.sdk.module.reward.IRewardManager");
                        // Layout for code 5: uid int, string stored as the passport, type int,
                        // listener binder.
                        int _arg0 = data.readInt();
                        String _arg1 = data.readString();
                        int _arg2 = data.readInt();
                        RewardResult _arg3 = RewardResult.Stub.asInterface(data.readStrongBinder());
                        // Builds the exchange request and sends it; the reply is passed on to the listener.
                        RewardManager manager = (RewardManager) this;
                        ExchangeGiftCardReq2 req = new ExchangeGiftCardReq2();
                        req.appId = manager.appConfig.getAppId();
                        // Same 32-bit masking as in code 4.
                        req.seqId = 0xffffffffL & manager.requestSender.nextSeqId();
                        req.uid = _arg0;
                        req.yyPassport = _arg1;
                        // Unlike code 4, the second int comes after the string and is the type.
                        req.type = _arg2;
                        manager.requestSender.sendCallback(req, new RewardManager$7(manager, _arg3));
                        return true;
                    }
                case 6: {
                        data.enforceInterface("com.yy.sdk.module.reward.IRewardManager");
                        // Read as 8 bytes, so the sender must use writeLong, as
                        // Proxy2.queryBalance does, or the listener binder read after it would be
                        // taken from the wrong position.
                        long _arg0 = data.readLong();
                        RewardResult _arg1 = RewardResult.Stub.asInterface(data.readStrongBinder());
                        queryBalance(_arg0, _arg1);
                        return true;
                    }
            }
            // Codes not matched above go to Binder's default handling.
            return super.onTransact(code, data, reply, flags);
        }

        /**
         * Sending side for the four interface methods; it has no method for codes 4 and 5.
         */
        public static class Proxy2 implements RewardService {
            public IBinder mRemote;

            public Proxy2(IBinder remote) {
                mRemote = remote;
            }

            @Override
            public IBinder asBinder() {
                return mRemote;
            }

            @Override
            public void fetchRewards(int evalType, String evalKey, RewardResult listener)
                    throws RemoteException {
                // Only a data Parcel is taken because one-way calls pass a null reply; it is
                // recycled even if transact throws.
                Parcel _data = Parcel.obtain();
                try {
                    _data.writeInterfaceToken("com.yy.sdk.module.reward.IRewardManager");
                    _data.writeInt(evalType);
                    _data.writeString(evalKey);
                    // The listener must be a RewardResult.Stub because of this cast, so a
                    // DefaultRewardListener cannot be sent; a null listener passes the cast and is
                    // written as a null binder.
                    _data.writeStrongBinder((RewardResult.Stub) listener);
                    // FLAG_ONEWAY returns at once, so exceptions in the service do not reach this
                    // caller, which learns results only through the listener.
                    boolean _status = mRemote.transact(TRANSACTION_fetchRewards, _data, null, FLAG_ONEWAY);
                    if (!_status) {
                        int flag = Stub.defaultFlag;
                    }
                } finally {
                    _data.recycle();
                }
            }

            @Override
            public void claimReward(int rewardType, int rewardId, String metadata, RewardResult listener)
                    throws RemoteException {
                Parcel _data = Parcel.obtain();
                try {
                    _data.writeInterfaceToken("com.yy.sdk.module.reward.IRewardManager");
                    // The order rewardType, rewardId, metadata, listener is the order in which
                    // case 2 reads them.
                    _data.writeInt(rewardType);
                    _data.writeInt(rewardId);
                    _data.writeString(metadata);
                    _data.writeStrongBinder((RewardResult.Stub) listener);
                    boolean _status = mRemote.transact(TRANSACTION_claimReward, _data, null, FLAG_ONEWAY);
                    if (!_status) {
                        int flag = Stub.defaultFlag;
                    }
                } finally {
                    _data.recycle();
                }
            }

            @Override
            public void fetchTasks(int evalType, String evalKey, RewardResult listener)
                    throws RemoteException {
                Parcel _data = Parcel.obtain();
                try {
                    _data.writeInterfaceToken("com.yy.sdk.module.reward.IRewardManager");
                    // Written like fetchRewards but sent as code 3.
                    _data.writeInt(evalType);
                    _data.writeString(evalKey);
                    _data.writeStrongBinder((RewardResult.Stub) listener);
                    boolean _status = mRemote.transact(TRANSACTION_fetchTasks, _data, null, FLAG_ONEWAY);
                    if (!_status) {
                        int flag = Stub.defaultFlag;
                    }
                } finally {
                    _data.recycle();
                }
            }

            @Override
            public void queryBalance(long deviceId, RewardResult listener)
                    throws RemoteException {
                Parcel _data = Parcel.obtain();
                try {
                    _data.writeInterfaceToken("com.yy.sdk.module.reward.IRewardManager");
                    // Written as a long to match readLong in case 6.
                    _data.writeLong(deviceId);
                    _data.writeStrongBinder((RewardResult.Stub) listener);
                    boolean _status = mRemote.transact(TRANSACTION_queryBalance, _data, null, FLAG_ONEWAY);
                    if (!_status) {
                        int flag = Stub.defaultFlag;
                    }
                } finally {
                    _data.recycle();
                }
            }
        }

        /**
         * FIRST_CALL_TRANSACTION is 1, so these are 1, 2, 3 and 6; codes 4 and 5 appear only as
         * literal case labels in onTransact.
         */
        static final int TRANSACTION_fetchRewards = (FIRST_CALL_TRANSACTION + 0);
        static final int TRANSACTION_claimReward = (FIRST_CALL_TRANSACTION + 1);
        static final int TRANSACTION_fetchTasks = (FIRST_CALL_TRANSACTION + 2);
        static final int TRANSACTION_queryBalance = (FIRST_CALL_TRANSACTION + 5);
    }
}
