/*
 * Defines the binder service for recommendations. Code 1 registers a RecommondListener and is sent
 * one-way by Proxy2, while code 2 makes the service send a request and deliver the answer to a
 * listener. Stub.onTransact decodes both codes, but Proxy2 only has a sender for code 1. Code 2 is
 * handled inline by casting the Stub to RecommondManager, so that branch needs the service object
 * to be a RecommondManager.
 */
package app.recommend2;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.yy.sdk.module.recommond.RecommondManager;
import com.yy.sdk.module.recommond.RecommondManager$2;

import app.recommend.misc.AppSeqUid;

public interface RecommondService extends IInterface {

    void registerListener(boolean created, RecommondListener listener) throws RemoteException;

    abstract class Stub extends Binder implements RecommondService {
        public final static int defaultFlag = 0;

        public Stub() {
            attachInterface(this, "com.yy.sdk.module.recommond.IRecommondManager");
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            switch (code) {
                case INTERFACE_TRANSACTION:
                        reply.writeString("com.yy.sdk.module.recommond.IRecommondManager");
                        return true;
                // Writes no reply because the proxy sends this code one-way with a null reply
                // Parcel.
                case 1: {
                        data.enforceInterface("com.yy.sdk.module.recommond.IRecommondManager");
                        int _arg0 = data.readInt();
                        // The listener binder becomes a local Stub, a
                        // RecommondListener.Stub.Proxy2, or null when no binder was sent.
                        RecommondListener _arg1 = RecommondListener.Stub.asInterface(data.readStrongBinder());
                        registerListener((_arg0 != 0), _arg1);
                        return true;
                    }
                case 2: {
                        data.enforceInterface("com.yy.sdk.module.recommond.IRecommondManager");
                        RecommondListener _arg0 = RecommondListener.Stub.asInterface(data.readStrongBinder());
                        // Sends a request with app id, sequence id and uid; the reply is passed on to the listener.
                        RecommondManager manager = (RecommondManager) this;
                        // Only the listener is read from the Parcel; every request field comes
                        // from the manager's config and its request sender.
                        AppSeqUid req = new AppSeqUid();
                        req.appId = manager.appConfig.getAppId();
                        req.seqId = manager.requestSender.nextSeqId();
                        req.uid = manager.appConfig.getUid();
                        manager.requestSender.sendCallback(req, new RecommondManager$2(manager, _arg0));
                        return true;
                    }
            }
            return super.onTransact(code, data, reply, flags);
        }

        public static class Proxy2 implements RecommondService {
            public IBinder mRemote;

            public Proxy2(IBinder remote) {
                mRemote = remote;
            }

            @Override
            public IBinder asBinder() {
                return mRemote;
            }

            @Override
            public void registerListener(boolean created, RecommondListener listener)
                    throws RemoteException {
                Parcel _data = Parcel.obtain();
                try {
                    _data.writeInterfaceToken("com.yy.sdk.module.recommond.IRecommondManager");
                    _data.writeInt(((created) ? (1) : (0)));
                    // The listener must be a RecommondListener.Stub, since it is cast before being
                    // written; a null listener passes the cast and is written as a null binder.
                    _data.writeStrongBinder((RecommondListener.Stub) listener);
                    // FLAG_ONEWAY returns without waiting for the service, so no reply is read and
                    // exceptions in the service do not reach this caller.
                    boolean _status = mRemote.transact(Stub.TRANSACTION_registerListener, _data, null, FLAG_ONEWAY);
                    if (!_status) {
                        int flag = Stub.defaultFlag;
                    }
                } finally {
                    _data.recycle();
                }
            }
        }

        static final int TRANSACTION_registerListener = (FIRST_CALL_TRANSACTION + 0);
    }
}
