package app.gift.ranking;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Gift requests sent to the SDK service across a Binder boundary (descriptor
 * com.yy.sdk.module.gift.IGiftManager). Every request answers through the GiftResult passed in;
 * the service side is com.yy.sdk.module.gift.GiftManager.
 */
public interface GiftManager2 extends IInterface {
    void addGiftRevListener(GiftResult listener) throws RemoteException;

    void buyCar(int uid, int carId, int type, int time, GiftResult listener) throws RemoteException;

    void getRevGiftStatus(GiftResult listener) throws RemoteException;

    void getCbPurchasedCarList(String version, GiftResult listener) throws RemoteException;

    void checkPurchaseResult(int reqId, GiftResult listener) throws RemoteException;

    void sendFacePacket(int senderUid, int[] receiveUids, int packetTypeId, long roomId, GiftResult listener) throws RemoteException;

    void getGiftHistory(long topTimeStamp, int count, byte direction, GiftResult listener) throws RemoteException;

    void pullPremiumInfo(int uid, GiftResult listener) throws RemoteException;

    void queryShiningStatus(int uid, GiftResult listener) throws RemoteException;

    void getAllFaces(int uid, GiftResult listener) throws RemoteException;

    /**
     * Service side: unpacks each call and runs the matching method. Every call is one-way, since
     * results come back through the GiftResult.
     */
    abstract class Stub extends Binder implements GiftManager2 {
        static final String DESCRIPTOR = "com.yy.sdk.module.gift.IGiftManager";
        static final int TRANSACTION_addGiftRevListener = 1;
        static final int TRANSACTION_buyCar = 2;
        static final int TRANSACTION_getRevGiftStatus = 3;
        static final int TRANSACTION_getCbPurchasedCarList = 4;
        static final int TRANSACTION_checkPurchaseResult = 5;
        static final int TRANSACTION_sendFacePacket = 6;
        static final int TRANSACTION_getGiftHistory = 7;
        static final int TRANSACTION_pullPremiumInfo = 8;
        static final int TRANSACTION_queryShiningStatus = 9;
        static final int TRANSACTION_getAllFaces = 10;

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        /** The local object in the same process, otherwise a proxy; null for a null binder. */
        public static GiftManager2 asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }
            IInterface local = binder.queryLocalInterface(DESCRIPTOR);
            return local instanceof GiftManager2 ? (GiftManager2) local : new Proxy(binder);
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
            if (code < TRANSACTION_addGiftRevListener || code > TRANSACTION_getAllFaces) {
                return super.onTransact(code, data, reply, flags);
            }
            data.enforceInterface(DESCRIPTOR);
            switch (code) {
                case TRANSACTION_addGiftRevListener:
                    addGiftRevListener(readListener(data));
                    break;
                case TRANSACTION_buyCar: {
                    int uid = data.readInt();
                    int carId = data.readInt();
                    int type = data.readInt();
                    int time = data.readInt();
                    buyCar(uid, carId, type, time, readListener(data));
                    break;
                }
                case TRANSACTION_getRevGiftStatus:
                    getRevGiftStatus(readListener(data));
                    break;
                case TRANSACTION_getCbPurchasedCarList: {
                    String version = data.readString();
                    getCbPurchasedCarList(version, readListener(data));
                    break;
                }
                case TRANSACTION_checkPurchaseResult: {
                    int reqId = data.readInt();
                    checkPurchaseResult(reqId, readListener(data));
                    break;
                }
                case TRANSACTION_sendFacePacket: {
                    int senderUid = data.readInt();
                    int[] receiveUids = data.createIntArray();
                    int packetTypeId = data.readInt();
                    long roomId = data.readLong();
                    sendFacePacket(senderUid, receiveUids, packetTypeId, roomId, readListener(data));
                    break;
                }
                case TRANSACTION_getGiftHistory: {
                    long topTimeStamp = data.readLong();
                    int count = data.readInt();
                    byte direction = data.readByte();
                    getGiftHistory(topTimeStamp, count, direction, readListener(data));
                    break;
                }
                case TRANSACTION_pullPremiumInfo: {
                    int uid = data.readInt();
                    pullPremiumInfo(uid, readListener(data));
                    break;
                }
                case TRANSACTION_queryShiningStatus: {
                    int uid = data.readInt();
                    queryShiningStatus(uid, readListener(data));
                    break;
                }
                default: {
                    int uid = data.readInt();
                    getAllFaces(uid, readListener(data));
                    break;
                }
            }
            return true;
        }

        static GiftResult readListener(Parcel data) {
            return GiftResult.GiftResultStub.asInterface(data.readStrongBinder());
        }

        /** Client side: writes the token, the arguments in declaration order, then the listener's binder. */
        public static class Proxy implements GiftManager2 {
            public final IBinder remote;

            public Proxy(IBinder remote) {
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

            private void send(int code, Parcel data, GiftResult listener) throws RemoteException {
                try {
                    data.writeStrongBinder(listener != null ? listener.asBinder() : null);
                    remote.transact(code, data, null, IBinder.FLAG_ONEWAY);
                } finally {
                    data.recycle();
                }
            }

            @Override
            public void addGiftRevListener(GiftResult listener) throws RemoteException {
                send(TRANSACTION_addGiftRevListener, start(), listener);
            }

            @Override
            public void buyCar(int uid, int carId, int type, int time, GiftResult listener) throws RemoteException {
                Parcel data = start();
                data.writeInt(uid);
                data.writeInt(carId);
                data.writeInt(type);
                data.writeInt(time);
                send(TRANSACTION_buyCar, data, listener);
            }

            @Override
            public void getRevGiftStatus(GiftResult listener) throws RemoteException {
                send(TRANSACTION_getRevGiftStatus, start(), listener);
            }

            @Override
            public void getCbPurchasedCarList(String version, GiftResult listener) throws RemoteException {
                Parcel data = start();
                data.writeString(version);
                send(TRANSACTION_getCbPurchasedCarList, data, listener);
            }

            @Override
            public void checkPurchaseResult(int reqId, GiftResult listener) throws RemoteException {
                Parcel data = start();
                data.writeInt(reqId);
                send(TRANSACTION_checkPurchaseResult, data, listener);
            }

            @Override
            public void sendFacePacket(int senderUid, int[] receiveUids, int packetTypeId, long roomId, GiftResult listener) throws RemoteException {
                Parcel data = start();
                data.writeInt(senderUid);
                data.writeIntArray(receiveUids);
                data.writeInt(packetTypeId);
                data.writeLong(roomId);
                send(TRANSACTION_sendFacePacket, data, listener);
            }

            @Override
            public void getGiftHistory(long topTimeStamp, int count, byte direction, GiftResult listener) throws RemoteException {
                Parcel data = start();
                data.writeLong(topTimeStamp);
                data.writeInt(count);
                data.writeByte(direction);
                send(TRANSACTION_getGiftHistory, data, listener);
            }

            @Override
            public void pullPremiumInfo(int uid, GiftResult listener) throws RemoteException {
                Parcel data = start();
                data.writeInt(uid);
                send(TRANSACTION_pullPremiumInfo, data, listener);
            }

            @Override
            public void queryShiningStatus(int uid, GiftResult listener) throws RemoteException {
                Parcel data = start();
                data.writeInt(uid);
                send(TRANSACTION_queryShiningStatus, data, listener);
            }

            @Override
            public void getAllFaces(int uid, GiftResult listener) throws RemoteException {
                Parcel data = start();
                data.writeInt(uid);
                send(TRANSACTION_getAllFaces, data, listener);
            }
        }
    }
}
