package app.core.sdk.module.prop;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import java.util.List;

/**
 * Prop (melvitro gift) and yuanbao requests sent to the SDK service across a Binder boundary
 * (descriptor com.yy.sdk.module.prop.IPropManager). Every request answers through the listener
 * passed in; the service side is com.yy.sdk.module.prop.PropManager.
 */
public interface PropManager2 extends IInterface {
    void getPropGiftList(GetPropGiftListListener listener) throws RemoteException;

    void snatchCandyGift(int orderId, long roomId, List<Short> candyInfo, List<Short> bombIdx, GroupService listener) throws RemoteException;

    void sendPropGift(int giftId, long roomId, SendPropGiftListener listener) throws RemoteException;

    void getUserMelviTroInfo(GetUserYuanBaoInfoListener listener) throws RemoteException;

    /**
     * Service side: unpacks each call and runs the matching method. Every call is one-way, since
     * results come back through the listener.
     */
    abstract class PropManagerStub extends Binder implements PropManager2 {
        // Read (without effect) by the binder factory so that the stub class is initialized.
        public static final int moduleCode = 0;
        static final String DESCRIPTOR = "com.yy.sdk.module.prop.IPropManager";
        static final int TRANSACTION_getPropGiftList = 1;
        static final int TRANSACTION_snatchCandyGift = 2;
        static final int TRANSACTION_sendPropGift = 3;
        static final int TRANSACTION_getUserMelviTroInfo = 4;

        public PropManagerStub() {
            attachInterface(this, DESCRIPTOR);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            if (code == INTERFACE_TRANSACTION) {
                reply.writeString(DESCRIPTOR);
                return true;
            }
            if (code < TRANSACTION_getPropGiftList || code > TRANSACTION_getUserMelviTroInfo) {
                return super.onTransact(code, data, reply, flags);
            }
            data.enforceInterface(DESCRIPTOR);
            switch (code) {
                case TRANSACTION_getPropGiftList:
                    getPropGiftList(GetPropGiftListListener.Stub.asInterface(data.readStrongBinder()));
                    break;
                case TRANSACTION_snatchCandyGift: {
                    int orderId = data.readInt();
                    long roomId = data.readLong();
                    List<Short> candyInfo = data.readArrayList(Short.class.getClassLoader());
                    List<Short> bombIdx = data.readArrayList(Short.class.getClassLoader());
                    snatchCandyGift(orderId, roomId, candyInfo, bombIdx, GroupService.Stub.asInterface(data.readStrongBinder()));
                    break;
                }
                case TRANSACTION_sendPropGift: {
                    int giftId = data.readInt();
                    long roomId = data.readLong();
                    sendPropGift(giftId, roomId, SendPropGiftListener.Stub.asInterface(data.readStrongBinder()));
                    break;
                }
                default:
                    getUserMelviTroInfo(GetUserYuanBaoInfoListener.Stub.asInterface(data.readStrongBinder()));
                    break;
            }
            return true;
        }

        /** Client side: writes the token, the arguments in declaration order, then the listener's binder. */
        public static class PropManagerProxy implements PropManager2 {
            public final IBinder remote;

            public PropManagerProxy(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public IBinder asBinder() {
                return remote;
            }

            private static Parcel start() {
                Parcel data = Parcel.obtain();
                data.writeInterfaceToken(DESCRIPTOR);
                return data;
            }

            private void send(int code, Parcel data, IInterface listener) throws RemoteException {
                try {
                    data.writeStrongBinder(listener != null ? listener.asBinder() : null);
                    remote.transact(code, data, null, IBinder.FLAG_ONEWAY);
                } finally {
                    data.recycle();
                }
            }

            @Override
            public void getPropGiftList(GetPropGiftListListener listener) throws RemoteException {
                send(TRANSACTION_getPropGiftList, start(), listener);
            }

            @Override
            public void snatchCandyGift(int orderId, long roomId, List<Short> candyInfo, List<Short> bombIdx, GroupService listener) throws RemoteException {
                Parcel data = start();
                data.writeInt(orderId);
                data.writeLong(roomId);
                data.writeList(candyInfo);
                data.writeList(bombIdx);
                send(TRANSACTION_snatchCandyGift, data, listener);
            }

            @Override
            public void sendPropGift(int giftId, long roomId, SendPropGiftListener listener) throws RemoteException {
                Parcel data = start();
                data.writeInt(giftId);
                data.writeLong(roomId);
                send(TRANSACTION_sendPropGift, data, listener);
            }

            @Override
            public void getUserMelviTroInfo(GetUserYuanBaoInfoListener listener) throws RemoteException {
                send(TRANSACTION_getUserMelviTroInfo, start(), listener);
            }
        }
    }
}
