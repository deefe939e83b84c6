/*
 * Declares the binder contract for buddy and contact operations, with a stub that turns incoming
 * transactions into calls and a proxy that turns calls into transactions. The proxy writes each
 * argument into a parcel in a fixed order and sends it under a numbered code. The stub's
 * onTransact reads the same fields in the same order for that code, so the two sides must change
 * together. Some codes are forwarded to the abstract interface methods. Others are served inline
 * by casting the stub to BuddyManager, building a packet from the session's uid and app id plus a
 * fresh sequence number, and sending it through linkdClient with a handler object that holds the
 * caller's callback.
 */
package app.friend;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import app.fans.FansResult;
import app.notification2.IntResultListener;
import app.notification2.LoginCallback;
import app.logging.Logger;
import app.util.CommonUtils;
import app.proto.fans.GetFansSettingReq;
import app.proto.friend.BuddyInfoReq;
import app.proto.friend.DoubleLongListPacket;
import app.proto.friend.IntQuadMsg;
import app.proto.friend.MixedListPacket;
import app.proto.friend.TripleIntMsg;

import com.yy.sdk.module.friend.BuddyManager;
import com.yy.sdk.module.friend.BuddyManager$10;
import com.yy.sdk.module.friend.BuddyManager$11;
import com.yy.sdk.module.friend.BuddyManager$12;
import com.yy.sdk.module.friend.BuddyManager$14;
import com.yy.sdk.module.friend.BuddyManager$20;
import com.yy.sdk.module.friend.BuddyManager$3;
import com.yy.sdk.module.friend.IntParcel;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * Through the proxy, every method except queryState is sent one-way, so it returns before the
 * remote side runs and any outcome can only arrive on the callback passed in.
 */
public interface AppBuddyManager extends IInterface {
    /**
     * Sent as code 4; the stub reads the arguments back in the order they are declared here.
     */
    void addBuddy(int p0, String p1, String p2, String p3, int p4, String p5, LoginCallback p6) throws RemoteException;

    /**
     * Sent as code 7; the boolean travels as an int, 1 for true and 0 for false.
     */
    void checkBuddies(int[] p0, boolean p1, LoginCallback p2) throws RemoteException;

    /**
     * Sent as code 15; the boolean goes as an int and the byte as a single byte.
     */
    void findNeighbors(boolean p0, byte p1, int p2, FansResult p3) throws RemoteException;

    /**
     * Sent as code 19.
     */
    void queryFriendStatus(int[] p0, FansResult p1) throws RemoteException;

    /**
     * Sent as code 13, the only blocking call; the stub's handler answers it itself with
     * Integer.MAX_VALUE instead of calling this method.
     */
    int queryState() throws RemoteException;

    /**
     * Sent as code 14.
     */
    void registerSyncCallback(IntResultListener p0) throws RemoteException;

    /**
     * Sent as code 16.
     */
    void removeBuddies(int[] p0, FansResult p1) throws RemoteException;

    /**
     * Sent as code 9.
     */
    void requestBuddyAction(int p0, byte p1, LoginCallback p2) throws RemoteException;

    /**
     * Sent as code 8.
     */
    void sendFriendRequest(int p0, int p1, String p2, String p3, LoginCallback p4) throws RemoteException;

    /**
     * Sent as code 18.
     */
    void setFindable(boolean p0, int p1, FansResult p2) throws RemoteException;

    /**
     * Sent as code 6.
     */
    void setRelation(int p0, int p1, byte p2, LoginCallback p3) throws RemoteException;

    /**
     * Receiving side. Subclasses implement the interface methods, and the inline handlers in
     * onTransact also require the instance to be a BuddyManager: they cast this and would throw
     * ClassCastException otherwise.
     */
    abstract class AppBuddyManagerStub extends Binder implements AppBuddyManager {
        // there is no default implementation to fall back to when a transaction fails
        public static final int DEFAULT_IMPL;

        static {
            DEFAULT_IMPL = 0;
        }

        public AppBuddyManagerStub() {
            // Registering under the descriptor lets queryLocalInterface on this binder return this
            // object in the same process, so callers there skip parceling.
            attachInterface(this, "com.yy.sdk.module.friend.IAppBuddyManager");
        }

        @Override // android.os.Binder
        public boolean onTransact(int code, Parcel data, Parcel reply, int i) throws RemoteException {
            // One reserved code, outside the switch, is answered by writing the descriptor string
            // into the reply; every other code goes through the switch.
            if (code != 1598968902) {
                // Both start as null, so a missing callback binder leaves the listener null for
                // the handlers below.
                FindNeighborListener findNeighborListener = null;
                ContactSyncListener contactSyncListener = null;
                switch (code) {
                    case 1: {
                        data.enforceInterface("com.yy.sdk.module.friend.IAppBuddyManager");
                        // Reads must follow the order the sender wrote: the contact array, then a
                        // long that becomes each packet's ext field, then the listener binder.
                        long[] createLongArray = data.createLongArray();
                        long readLong = data.readLong();
                        IBinder readStrongBinder = data.readStrongBinder();
                        AppContactRelationListener relationListener;
                        if (readStrongBinder == null) {
                            relationListener = null;
                        } else {
                            IInterface queryLocalInterface = readStrongBinder.queryLocalInterface("com.yy.sdk.module.friend.IAppContactRelationListener");
                            // A listener living in this process is used directly; a remote one is
                            // wrapped in a proxy, so its callbacks become one-way transactions.
                            relationListener = (queryLocalInterface == null || !(queryLocalInterface instanceof AppContactRelationListener)) ? new AppContactRelationListener.AppContactRelationListenerStub.AppContactRelationListenerProxy(readStrongBinder) : (AppContactRelationListener) queryLocalInterface;
                        }
                        BuddyManager manager = (BuddyManager) this;
                        // Stays null when no contacts arrive, so the reply then carries a null
                        // list rather than an empty one.
                        ArrayList<IntParcel> seqList = null;
                        if (createLongArray != null && createLongArray.length != 0) {
                            ArrayList<Long> batch = new ArrayList<>();
                            seqList = new ArrayList<>();
                            // With 1,200 contacts the flush test fires at counts 500, 1000 and
                            // 1200. That gives three packets of 500, 500 and 200 contacts and
                            // three sequence numbers in the reply.
                            int count = 0;
                            for (long contact : createLongArray) {
                                batch.add(contact);
                                count++;
                                // contacts are sent in batches of at most 500
                                if (count == createLongArray.length || count % 500 == 0) {
                                    // This sequence number is also stamped on the packet below,
                                    // so the value returned to the caller is the seq carried by
                                    // the sent packet.
                                    short seq = (short) manager.linkdClient.nextSeq();
                                    // The short is widened back to int, so a sequence number above
                                    // 32767 comes back negative, matching the short stored in the
                                    // packet's seqNum.
                                    IntParcel seqParcel = new IntParcel();
                                    seqParcel.value = seq;
                                    seqList.add(seqParcel);
                                    Logger.info("demo-contact-sdk-app", "buddy manager#send contacts:" + batch.size());
                                    // Each batch becomes its own packet stamped with the session's
                                    // uid and app id, and its handler is given both the listener
                                    // and the packet it answers.
                                    MixedListPacket packet = new MixedListPacket();
                                    packet.seqId = manager.userSession.getUid();
                                    packet.appId = manager.userSession.getAppId();
                                    packet.seqNum = seq;
                                    packet.ext = readLong;
                                    packet.longList = batch;
                                    manager.linkdClient.sendCallback(packet, new BuddyManager$12(manager, relationListener, packet));
                                    // A fresh list is needed because the sent packet keeps a
                                    // reference to the old one; adding to that list would change a
                                    // packet already handed off.
                                    batch = new ArrayList<>();
                                }
                            }
                        } else {
                            Logger.warn("demo-contact-sdk-app", "BuddyManager.queryContactRelations fail: no contacts");
                        }
                        // The reply holds one sequence number per batch sent, in batch order. Only
                        // this handler and codes 12 and 13 write anything to the reply.
                        reply.writeNoException();
                        reply.writeTypedList(seqList);
                        return true;
                    }
                    case 2: {
                        data.enforceInterface("com.yy.sdk.module.friend.IAppBuddyManager");
                        // Same layout as code 1, but nothing is written to the reply and the work
                        // is deferred to the main handler.
                        long[] createLongArray2 = data.createLongArray();
                        long readLong2 = data.readLong();
                        IBinder readStrongBinder2 = data.readStrongBinder();
                        if (readStrongBinder2 != null) {
                            IInterface queryLocalInterface2 = readStrongBinder2.queryLocalInterface("com.yy.sdk.module.friend.IAppSyncContactListener");
                            contactSyncListener = (queryLocalInterface2 == null || !(queryLocalInterface2 instanceof ContactSyncListener)) ? new ContactSyncListener.Stub.Proxy(readStrongBinder2) : (ContactSyncListener) queryLocalInterface2;
                        }
                        BuddyManager manager = (BuddyManager) this;
                        if (createLongArray2 != null && createLongArray2.length != 0) {
                            ArrayList<Long> batch = new ArrayList<>();
                            int count = 0;
                            int batchIndex = 0;
                            for (long contact : createLongArray2) {
                                batch.add(contact);
                                count++;
                                // batches of at most 500 contacts, posted 200 ms apart
                                if (count == createLongArray2.length || count % 500 == 0) {
                                    // Batch k is posted k × 200 ms later, so 1,200 contacts yield
                                    // tasks at 0, 200 and 400 ms. Each task keeps its own list
                                    // because batch is replaced right after.
                                    manager.mainHandler.postDelayed(new BuddyQueryTask(manager, readLong2, batch, contactSyncListener), batchIndex * 200);
                                    batchIndex++;
                                    batch = new ArrayList<>();
                                }
                            }
                        } else {
                            Logger.warn("demo-contact-sdk-app", "BuddyManager.importContacts fail: no contacts");
                        }
                        return true;
                    }
                    case 3: {
                        data.enforceInterface("com.yy.sdk.module.friend.IAppBuddyManager");
                        // Two arrays follow in order, added contacts then removed ones, then a
                        // sync id and the callback binder.
                        long[] added = data.createLongArray();
                        long[] removed = data.createLongArray();
                        long syncId = data.readLong();
                        LoginCallback deltaCallback = LoginCallback.ClientCallbackStub.asInterface(data.readStrongBinder());
                        BuddyManager manager = (BuddyManager) this;
                        Logger.info("demo-contact-sdk-app",
                                CommonUtils.newStringBuilder("buddy#importContactDelta,added:").append(Arrays.toString(added))
                                .append(",dels:").append(Arrays.toString(removed)).toString());
                        // Unlike codes 1 and 2, the whole delta goes in a single packet, with no
                        // split into groups of 500.
                        DoubleLongListPacket packet = new DoubleLongListPacket();
                        packet.seqId = manager.userSession.getUid();
                        packet.ext = syncId;
                        packet.appId = manager.userSession.getAppId();
                        packet.seqNum = (short) manager.linkdClient.nextSeq();
                        // Added contacts fill uids and removed contacts fill fansUids; an empty
                        // array adds nothing to its list.
                        for (long contact : added) {
                            packet.uids.add(contact);
                        }
                        for (long contact : removed) {
                            packet.fansUids.add(contact);
                        }
                        manager.linkdClient.sendCallback(packet, new BuddyManager$3(manager, deltaCallback));
                        return true;
                    }
                    case 4:
                        data.enforceInterface("com.yy.sdk.module.friend.IAppBuddyManager");
                        // The arguments are read in exactly the order the proxy's addBuddy writes
                        // them.
                        addBuddy(data.readInt(), data.readString(), data.readString(), data.readString(), data.readInt(), data.readString(), LoginCallback.ClientCallbackStub.asInterface(data.readStrongBinder()));
                        return true;
                    case 5: {
                        data.enforceInterface("com.yy.sdk.module.friend.IAppBuddyManager");
                        int targetUid = data.readInt();
                        LoginCallback friendCallback = LoginCallback.ClientCallbackStub.asInterface(data.readStrongBinder());
                        BuddyManager manager = (BuddyManager) this;
                        // The target uid travels in the message's opRes field, and the message id
                        // comes from the same sequence counter the other handlers draw on.
                        IntQuadMsg msg = new IntQuadMsg();
                        msg.appId = manager.userSession.getAppId();
                        msg.myUid = manager.userSession.getUid();
                        msg.seqId = manager.linkdClient.nextSeq();
                        msg.opRes = targetUid;
                        manager.linkdClient.sendCallback(msg, new BuddyManager$11(manager, friendCallback));
                        return true;
                    }
                    case 6:
                        data.enforceInterface("com.yy.sdk.module.friend.IAppBuddyManager");
                        setRelation(data.readInt(), data.readInt(), data.readByte(), LoginCallback.ClientCallbackStub.asInterface(data.readStrongBinder()));
                        return true;
                    case 7:
                        data.enforceInterface("com.yy.sdk.module.friend.IAppBuddyManager");
                        // A nonzero int becomes true.
                        checkBuddies(data.createIntArray(), data.readInt() != 0, LoginCallback.ClientCallbackStub.asInterface(data.readStrongBinder()));
                        return true;
                    case 8:
                        data.enforceInterface("com.yy.sdk.module.friend.IAppBuddyManager");
                        sendFriendRequest(data.readInt(), data.readInt(), data.readString(), data.readString(), LoginCallback.ClientCallbackStub.asInterface(data.readStrongBinder()));
                        return true;
                    case 9:
                        data.enforceInterface("com.yy.sdk.module.friend.IAppBuddyManager");
                        requestBuddyAction(data.readInt(), data.readByte(), LoginCallback.ClientCallbackStub.asInterface(data.readStrongBinder()));
                        return true;
                    case 10: {
                        data.enforceInterface("com.yy.sdk.module.friend.IAppBuddyManager");
                        LoginCallback relationCallback = LoginCallback.ClientCallbackStub.asInterface(data.readStrongBinder());
                        BuddyManager manager = (BuddyManager) this;
                        // Only the session identity and a fresh sequence number are sent; nothing
                        // from the caller goes into this message.
                        TripleIntMsg msg = new TripleIntMsg();
                        msg.appId = manager.userSession.getAppId();
                        msg.myUid = manager.userSession.getUid();
                        msg.seqId = manager.linkdClient.nextSeq();
                        manager.linkdClient.sendCallback(msg, new BuddyManager$10(manager, relationCallback));
                        return true;
                    }
                    case 11: {
                        data.enforceInterface("com.yy.sdk.module.friend.IAppBuddyManager");
                        // The two ints go into the request's flags and osType fields. If no
                        // listener binder was sent, the holder wraps null.
                        int readInt = data.readInt();
                        int readInt2 = data.readInt();
                        IBinder readStrongBinder3 = data.readStrongBinder();
                        if (readStrongBinder3 != null) {
                            IInterface queryLocalInterface3 = readStrongBinder3.queryLocalInterface("com.yy.sdk.module.friend.IFindNeighborListener");
                            findNeighborListener = (queryLocalInterface3 == null || !(queryLocalInterface3 instanceof FindNeighborListener)) ? new FindNeighborListener.Stub.Proxy(readStrongBinder3) : (FindNeighborListener) queryLocalInterface3;
                        }
                        BuddyManager manager = (BuddyManager) this;
                        String nickName = manager.userSession.appUserData.nickName;
                        CallbackHolder neighborCallback = new CallbackHolder(findNeighborListener);
                        BuddyInfoReq req = new BuddyInfoReq();
                        req.myUid = manager.userSession.getUid();
                        req.appId = manager.userSession.getAppId();
                        req.tag = nickName;
                        req.flags = readInt;
                        req.osType = readInt2;
                        req.index = 10;
                        req.seqId = manager.linkdClient.nextSeq();
                        manager.linkdClient.sendCallback(req, new BuddyManager$14(manager, neighborCallback));
                        return true;
                    }
                    case 12: {
                        data.enforceInterface("com.yy.sdk.module.friend.IAppBuddyManager");
                        BuddyManager manager = (BuddyManager) this;
                        String nickName = manager.userSession.appUserData.nickName;
                        synchronized (manager) {
                        }
                        Logger.debug("demo-contact-sdk-app", "stopFindingNeighbors, no existing sessions.");
                        // The caller gets a successful reply with no payload, and no packet is
                        // sent for this code.
                        reply.writeNoException();
                        return true;
                    }
                    case 13:
                        data.enforceInterface("com.yy.sdk.module.friend.IAppBuddyManager");
                        reply.writeNoException();
                        // The value is fixed, so a caller's queryState always returns
                        // Integer.MAX_VALUE from this handler.
                        reply.writeInt(Integer.MAX_VALUE);
                        return true;
                    case 14:
                        data.enforceInterface("com.yy.sdk.module.friend.IAppBuddyManager");
                        registerSyncCallback(IntResultListener.Stub.asInterface(data.readStrongBinder()));
                        return true;
                    case 15:
                        data.enforceInterface("com.yy.sdk.module.friend.IAppBuddyManager");
                        // The read order matches the proxy's findNeighbors: the flag as an int, a
                        // byte, an int, then the callback.
                        findNeighbors(data.readInt() != 0, data.readByte(), data.readInt(), FansResult.Stub.asInterface(data.readStrongBinder()));
                        return true;
                    case 16:
                        data.enforceInterface("com.yy.sdk.module.friend.IAppBuddyManager");
                        removeBuddies(data.createIntArray(), FansResult.Stub.asInterface(data.readStrongBinder()));
                        return true;
                    case 17: {
                        data.enforceInterface("com.yy.sdk.module.friend.IAppBuddyManager");
                        FansResult fansCallback = FansResult.Stub.asInterface(data.readStrongBinder());
                        BuddyManager manager = (BuddyManager) this;
                        // Only the uid and a sequence number go into the settings request.
                        GetFansSettingReq req = new GetFansSettingReq();
                        req.uid = manager.userSession.getUid();
                        req.seqId = manager.linkdClient.nextSeq();
                        manager.linkdClient.sendCallback(req, new BuddyManager$20(manager, fansCallback));
                        return true;
                    }
                    case 18:
                        data.enforceInterface("com.yy.sdk.module.friend.IAppBuddyManager");
                        // setFindable's boolean arrives as an int, and any nonzero value means
                        // true.
                        setFindable(data.readInt() != 0, data.readInt(), FansResult.Stub.asInterface(data.readStrongBinder()));
                        return true;
                    case 19:
                        data.enforceInterface("com.yy.sdk.module.friend.IAppBuddyManager");
                        queryFriendStatus(data.createIntArray(), FansResult.Stub.asInterface(data.readStrongBinder()));
                        return true;
                    default:
                        // Unknown codes fall back to Binder's default handling.
                        return super.onTransact(code, data, reply, i);
                }
            } else {
                reply.writeString("com.yy.sdk.module.friend.IAppBuddyManager");
                return true;
            }
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        /**
         * Sending side. It wraps a remote binder and turns each call into a transaction that
         * starts with the interface token, which the stub checks with enforceInterface.
         */
        public static class AppBuddyManagerProxy implements AppBuddyManager {
            public IBinder remote;

            public AppBuddyManagerProxy(IBinder iBinder) {
                this.remote = iBinder;
            }

            @Override
            public IBinder asBinder() {
                return this.remote;
            }

            @Override
            public void addBuddy(int fromUid, String appId, String firstName, String lastName, int status, String reason, LoginCallback cb) throws RemoteException {
                Parcel _data = Parcel.obtain();
                try {
                    _data.writeInterfaceToken("com.yy.sdk.module.friend.IAppBuddyManager");
                    _data.writeInt(fromUid);
                    _data.writeString(appId);
                    _data.writeString(firstName);
                    _data.writeString(lastName);
                    _data.writeInt(status);
                    _data.writeString(reason);
                    // The callback must be a local stub instance or the cast throws
                    // ClassCastException; null passes the cast and is sent as a null binder.
                    _data.writeStrongBinder((LoginCallback.ClientCallbackStub) cb);
                    // Flag 1 is FLAG_ONEWAY, so the call does not wait for the stub and no reply
                    // parcel is used.
                    if (!this.remote.transact(4, _data, null, 1)) {
                        int defaultImpl = AppBuddyManagerStub.DEFAULT_IMPL;
                    }
                } finally {
                    // Recycling in finally returns the parcel to the pool even if transact throws.
                    _data.recycle();
                }
            }

            @Override
            public void checkBuddies(int[] uids, boolean isAll, LoginCallback cb) throws RemoteException {
                Parcel _data = Parcel.obtain();
                try {
                    _data.writeInterfaceToken("com.yy.sdk.module.friend.IAppBuddyManager");
                    _data.writeIntArray(uids);
                    // Booleans go over the wire as 1 or 0 ints.
                    _data.writeInt(isAll ? 1 : 0);
                    _data.writeStrongBinder((LoginCallback.ClientCallbackStub) cb);
                    if (!this.remote.transact(7, _data, null, 1)) {
                        int defaultImpl = AppBuddyManagerStub.DEFAULT_IMPL;
                    }
                } finally {
                    _data.recycle();
                }
            }

            @Override
            public void findNeighbors(boolean male, byte country, int maxCnt, FansResult cb) throws RemoteException {
                Parcel _data = Parcel.obtain();
                try {
                    _data.writeInterfaceToken("com.yy.sdk.module.friend.IAppBuddyManager");
                    _data.writeInt(male ? 1 : 0);
                    _data.writeByte(country);
                    _data.writeInt(maxCnt);
                    // The same cast rule applies here: a FansResult that is not a FansResult.Stub
                    // throws ClassCastException.
                    _data.writeStrongBinder((FansResult.Stub) cb);
                    if (!this.remote.transact(15, _data, null, 1)) {
                        int defaultImpl = AppBuddyManagerStub.DEFAULT_IMPL;
                    }
                } finally {
                    _data.recycle();
                }
            }

            @Override
            public void registerSyncCallback(IntResultListener callback) throws RemoteException {
                Parcel _data = Parcel.obtain();
                try {
                    _data.writeInterfaceToken("com.yy.sdk.module.friend.IAppBuddyManager");
                    _data.writeStrongBinder((IntResultListener.Stub) callback);
                    if (!this.remote.transact(14, _data, null, 1)) {
                        int defaultImpl = AppBuddyManagerStub.DEFAULT_IMPL;
                    }
                } finally {
                    _data.recycle();
                }
            }

            @Override
            public int queryState() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken("com.yy.sdk.module.friend.IAppBuddyManager");
                    // Flag 0 makes this a blocking call, so the reply parcel is filled before
                    // transact returns.
                    if (!this.remote.transact(13, _data, _reply, 0)) {
                        int defaultImpl = AppBuddyManagerStub.DEFAULT_IMPL;
                    }
                    // readException rethrows any exception the stub reported, before the int is
                    // read.
                    _reply.readException();
                    return _reply.readInt();
                } finally {
                    // Both parcels are recycled in finally, whether the read succeeds or throws.
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void removeBuddies(int[] contacts, FansResult cb) throws RemoteException {
                Parcel _data = Parcel.obtain();
                try {
                    _data.writeInterfaceToken("com.yy.sdk.module.friend.IAppBuddyManager");
                    // A null array is written as a length marker, which the stub's createIntArray
                    // turns back into null.
                    _data.writeIntArray(contacts);
                    _data.writeStrongBinder((FansResult.Stub) cb);
                    if (!this.remote.transact(16, _data, null, 1)) {
                        int defaultImpl = AppBuddyManagerStub.DEFAULT_IMPL;
                    }
                } finally {
                    _data.recycle();
                }
            }

            @Override
            public void queryFriendStatus(int[] contacts, FansResult cb) throws RemoteException {
                Parcel _data = Parcel.obtain();
                try {
                    _data.writeInterfaceToken("com.yy.sdk.module.friend.IAppBuddyManager");
                    _data.writeIntArray(contacts);
                    _data.writeStrongBinder((FansResult.Stub) cb);
                    if (!this.remote.transact(19, _data, null, 1)) {
                        int defaultImpl = AppBuddyManagerStub.DEFAULT_IMPL;
                    }
                } finally {
                    _data.recycle();
                }
            }

            @Override
            public void setRelation(int myUid, int targetUid, byte relation, LoginCallback cb) throws RemoteException {
                Parcel _data = Parcel.obtain();
                try {
                    _data.writeInterfaceToken("com.yy.sdk.module.friend.IAppBuddyManager");
                    _data.writeInt(myUid);
                    _data.writeInt(targetUid);
                    // The relation goes as one byte, matching readByte in the stub's code 6.
                    _data.writeByte(relation);
                    _data.writeStrongBinder((LoginCallback.ClientCallbackStub) cb);
                    if (!this.remote.transact(6, _data, null, 1)) {
                        int defaultImpl = AppBuddyManagerStub.DEFAULT_IMPL;
                    }
                } finally {
                    _data.recycle();
                }
            }

            @Override
            public void sendFriendRequest(int fromUid, int myRelationInfo, String myFirstName, String myLastName, LoginCallback cb) throws RemoteException {
                Parcel _data = Parcel.obtain();
                try {
                    _data.writeInterfaceToken("com.yy.sdk.module.friend.IAppBuddyManager");
                    _data.writeInt(fromUid);
                    // These two ints are read back as the first two ints of code 8, in this order.
                    _data.writeInt(myRelationInfo);
                    _data.writeString(myFirstName);
                    _data.writeString(myLastName);
                    _data.writeStrongBinder((LoginCallback.ClientCallbackStub) cb);
                    if (!this.remote.transact(8, _data, null, 1)) {
                        int defaultImpl = AppBuddyManagerStub.DEFAULT_IMPL;
                    }
                } finally {
                    _data.recycle();
                }
            }

            @Override
            public void requestBuddyAction(int targetUid, byte action, LoginCallback cb) throws RemoteException {
                Parcel _data = Parcel.obtain();
                try {
                    _data.writeInterfaceToken("com.yy.sdk.module.friend.IAppBuddyManager");
                    _data.writeInt(targetUid);
                    _data.writeByte(action);
                    _data.writeStrongBinder((LoginCallback.ClientCallbackStub) cb);
                    if (!this.remote.transact(9, _data, null, 1)) {
                        int defaultImpl = AppBuddyManagerStub.DEFAULT_IMPL;
                    }
                } finally {
                    _data.recycle();
                }
            }

            @Override
            public void setFindable(boolean citySwitch, int distance, FansResult cb) throws RemoteException {
                Parcel _data = Parcel.obtain();
                try {
                    _data.writeInterfaceToken("com.yy.sdk.module.friend.IAppBuddyManager");
                    // citySwitch is sent as 1 or 0 and read back with a nonzero test.
                    _data.writeInt(citySwitch ? 1 : 0);
                    _data.writeInt(distance);
                    _data.writeStrongBinder((FansResult.Stub) cb);
                    if (!this.remote.transact(18, _data, null, 1)) {
                        int defaultImpl = AppBuddyManagerStub.DEFAULT_IMPL;
                    }
                } finally {
                    _data.recycle();
                }
            }
        }
    }
}
