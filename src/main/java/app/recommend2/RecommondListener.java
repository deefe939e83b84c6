/*
 * Defines the binder callback through which recommendation results reach a client: room lists with
 * a refresh flag, user lists, an error code, or a timed-out sequence id. Proxy2 turns each call
 * into a blocking transaction that writes the interface token and arguments into a Parcel.
 * Stub.onTransact reads them back in the same order and calls the matching abstract method. The
 * proxy's transaction codes and the literal case labels in onTransact must stay equal, as must the
 * descriptor string that both sides write and check.
 */
package app.recommend2;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.yy.sdk.module.recommond.BaseUserExtra;
import com.yy.sdk.module.recommond.RecommondRoomInfo;

import java.util.List;

public interface RecommondListener extends IInterface {

    void onError(int errCode) throws RemoteException;

    void onTimeout(int seqId) throws RemoteException;

    void onUsersRecommended(List<BaseUserExtra> userList) throws RemoteException;

    void onRoomsRecommended(List<RecommondRoomInfo> roomList, boolean refresh) throws RemoteException;

    /**
     * Receiving side: a subclass implements the four callbacks, and the constructor registers it
     * under the descriptor so that asInterface in the same process returns it directly instead of
     * wrapping it in a proxy.
     */
    abstract class Stub extends Binder implements RecommondListener {
        public final static int defaultFlag = 0;

        public Stub() {
            attachInterface(this, "com.yy.sdk.module.recommond.IRecommondListener");
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            // Codes are matched by literal values: 1 rooms, 2 error, 3 users, 4 timeout. These
            // equal the TRANSACTION_ constants at the end of Stub because FIRST_CALL_TRANSACTION
            // is 1.
            switch (code) {
                case INTERFACE_TRANSACTION:
                        reply.writeString("com.yy.sdk.module.recommond.IRecommondListener");
                        return true;
                case 1: {
                        // Throws unless the sender wrote this descriptor as its interface token
                        // first; the list and then the refresh int are read in the order
                        // Proxy2.onRoomsRecommended wrote them.
                        data.enforceInterface("com.yy.sdk.module.recommond.IRecommondListener");
                        // A null list written by the proxy arrives as null, not as an empty list.
                        List<RecommondRoomInfo> _arg0 = data.createTypedArrayList(RecommondRoomInfo.CREATOR);
                        boolean _arg1 = (0 != data.readInt());
                        onRoomsRecommended(_arg0, _arg1);
                        // Marks success so that the caller's readException returns normally; if
                        // the callback throws, this line is skipped and the exception leaves
                        // onTransact.
                        reply.writeNoException();
                        return true;
                    }
                case 3: {
                        data.enforceInterface("com.yy.sdk.module.recommond.IRecommondListener");
                        List<BaseUserExtra> _arg0 = data.createTypedArrayList(BaseUserExtra.CREATOR);
                        onUsersRecommended(_arg0);
                        reply.writeNoException();
                        return true;
                    }
                case 2: {
                        data.enforceInterface("com.yy.sdk.module.recommond.IRecommondListener");
                        int _arg0 = data.readInt();
                        onError(_arg0);
                        reply.writeNoException();
                        return true;
                    }
                case 4: {
                        data.enforceInterface("com.yy.sdk.module.recommond.IRecommondListener");
                        int _arg0 = data.readInt();
                        onTimeout(_arg0);
                        reply.writeNoException();
                        return true;
                    }
            }
            // Codes not matched above go to Binder's default handling.
            return super.onTransact(code, data, reply, flags);
        }

        /**
         * Returns null for a null binder, the Stub itself when the binder lives in this process,
         * and otherwise a Proxy2 that forwards calls across processes.
         */
        public static RecommondListener asInterface(IBinder obj) {
            if ((obj == null)) {
                return null;
            }
            IInterface iin = obj.queryLocalInterface("com.yy.sdk.module.recommond.IRecommondListener");
            if (((iin != null) && (iin instanceof RecommondListener))) {
                return ((RecommondListener) iin);
            }
            return new RecommondListener.Stub.Proxy2(obj);
        }

        /**
         * Sending side: holds the remote binder and marshals each callback into a transaction that
         * waits for the receiver.
         */
        public static class Proxy2 implements RecommondListener {
            public IBinder mRemote;

            public Proxy2(IBinder remote) {
                mRemote = remote;
            }

            @Override
            public IBinder asBinder() {
                return mRemote;
            }

            @Override
            public void onRoomsRecommended(List<RecommondRoomInfo> roomList, boolean refresh) throws RemoteException {
                // Two pooled Parcels per call are returned in the finally block, even when
                // transact or readException throws.
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    // Token, then list, then refresh as 1 or 0: the order in which case 1 of
                    // onTransact reads them.
                    _data.writeInterfaceToken("com.yy.sdk.module.recommond.IRecommondListener");
                    _data.writeTypedList(roomList);
                    _data.writeInt((refresh) ? 1 : 0);
                    // Flags 0 makes the caller wait until the receiver's callback returns, so a
                    // slow callback blocks the sender.
                    boolean _status = mRemote.transact(Stub.TRANSACTION_onRoomsRecommended, _data, _reply, 0);
                    if (!_status) {
                        int flag = Stub.defaultFlag;
                    }
                    // Rethrows on this side any exception that the receiver wrote into the reply.
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void onUsersRecommended(List<BaseUserExtra> userList) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken("com.yy.sdk.module.recommond.IRecommondListener");
                    _data.writeTypedList(userList);
                    boolean _status = mRemote.transact(Stub.TRANSACTION_onUsersRecommended, _data, _reply, 0);
                    if (!_status) {
                        int flag = Stub.defaultFlag;
                    }
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void onError(int errCode) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken("com.yy.sdk.module.recommond.IRecommondListener");
                    _data.writeInt(errCode);
                    boolean _status = mRemote.transact(Stub.TRANSACTION_onError, _data, _reply, 0);
                    if (!_status) {
                        int flag = Stub.defaultFlag;
                    }
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void onTimeout(int seqId) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken("com.yy.sdk.module.recommond.IRecommondListener");
                    _data.writeInt(seqId);
                    boolean _status = mRemote.transact(Stub.TRANSACTION_onTimeout, _data, _reply, 0);
                    if (!_status) {
                        int flag = Stub.defaultFlag;
                    }
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }
        }

        /**
         * The codes do not follow declaration order: rooms 1, error 2, users 3, timeout 4.
         * Changing one also needs the matching case label in onTransact changed.
         */
        static final int TRANSACTION_onRoomsRecommended = (FIRST_CALL_TRANSACTION + 0);
        static final int TRANSACTION_onUsersRecommended = (FIRST_CALL_TRANSACTION + 2);
        static final int TRANSACTION_onError = (FIRST_CALL_TRANSACTION + 1);
        static final int TRANSACTION_onTimeout = (FIRST_CALL_TRANSACTION + 3);
    }
}
