/*
 * Defines a callback contract carried over Android Binder, together with the stub and proxy that
 * marshal it. A caller holding an IBinder gets a GiftResult through GiftResultStub.asInterface.
 * Inside the same process that is the local stub implementation itself; otherwise it is a
 * GiftResultProxy that flattens each call into a Parcel and sends it with IBinder.transact. On the
 * receiving side GiftResultStub.onTransact checks the interface token, reads the arguments back in
 * exactly the order the proxy wrote them, calls the matching abstract method and marks the reply
 * as exception-free. Both ends must agree on the descriptor, the transaction codes and the field
 * order of every method.
 */
package app.gift.ranking;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.yy.sdk.module.gift.CBPurchasedCarInfoV3;
import com.yy.sdk.module.gift.FacePacketInfo;
import com.yy.sdk.module.gift.GarageCarInfoV2;
import com.yy.sdk.module.gift.GiftInfo;
import com.yy.sdk.module.gift.GiftRevAndSendInfo;
import com.yy.sdk.module.gift.PremiumInfoV2;
import com.yy.sdk.module.gift.PromotionInfo;
import com.yy.sdk.module.gift.RechargeInfo;
import com.yy.sdk.module.gift.RequireCallMsg;
import com.yy.sdk.module.gift.WXChargeInfo;

import java.util.Map;

/**
 * Every method declares RemoteException because the proxy implementation forwards each call across
 * processes. Most methods take the int seq first, and the proxy writes it first. onGiftStatus and
 * onWechatCharge carry no seq, so their parcels begin with other fields.
 */
public interface GiftResult extends IInterface {
    /**
     * Single-int callbacks such as this one, onCancel, onTimeout, onFailure and onStart send only
     * seq. Their parcel holds the interface token followed by one int.
     */
    void onComplete(int seq) throws RemoteException;

    void onCancel(int seq) throws RemoteException;

    void onTimeout(int seq) throws RemoteException;

    void onFailure(int seq) throws RemoteException;

    /**
     * The message may be null, because Parcel.writeString and readString carry null through
     * unchanged.
     */
    void onWarning(int seq, String message) throws RemoteException;

    void onErrorMessage(int seq, String message) throws RemoteException;

    /**
     * The four ints travel in the order a, b, c, d after seq, and onTransact reads them back by
     * position. Reordering the proxy's writes without matching the reads silently exchanges their
     * values.
     */
    void onStatusCodes(int seq, int a, int b, int c, int d) throws RemoteException;

    /**
     * The same four ints as onStatusCodes, followed by extra written with writeLong so the full 64
     * bits reach the stub.
     */
    void onLongResult(int seq, int a, int b, int c, int d, long extra) throws RemoteException;

    void onNamedResult(int seq, String result) throws RemoteException;

    void onStringCodes(int seq, String content, int code, int subCode) throws RemoteException;

    /**
     * Through the proxy the raw Map is sent with Parcel.writeMap and rebuilt on the receiving side
     * as a new HashMap. Its keys and values must therefore be types that Parcel can write.
     */
    void onExtraData(int seq, String content, Map extras) throws RemoteException;

    /**
     * Carries no seq: the parcel starts with the status byte, then the long delay and the int
     * index, and the stub reads them in that order.
     */
    void onGiftStatus(byte status, long delay, int index) throws RemoteException;

    /**
     * A null array survives the trip as null, because writeTypedArray records a negative length
     * and createTypedArray returns null for it. An empty array arrives as an empty array.
     */
    void onGiftList(int seq, GiftInfo[] giftList) throws RemoteException;

    void onGiftsReceived(int seq, byte status, GiftRevAndSendInfo[] giftInfos) throws RemoteException;

    void onFacePackets(int seq, FacePacketInfo[] result) throws RemoteException;

    void onPremiumList(int seq, PremiumInfoV2[] premiums) throws RemoteException;

    /**
     * rechargeInfo is optional. The proxy writes 1 before it when present and 0 when it is null,
     * and the stub calls RechargeInfo.CREATOR only after reading a nonzero marker.
     */
    void onRecharge(int seq, String amount, RechargeInfo rechargeInfo, String symbol, String currency) throws RemoteException;

    /**
     * Has two optional parcelables, rechargeInfo and promo, each guarded by its own presence
     * marker, with directly sent as an int between them. The proxy below shows the full field
     * order.
     */
    void onRechargeResult(int seq, String amount, RechargeInfo rechargeInfo, String orderId, String url, boolean directly, PromotionInfo promo) throws RemoteException;

    /**
     * Like onGiftStatus it carries no seq, so currencyUrl is the first field after the interface
     * token.
     */
    void onWechatCharge(String currencyUrl, boolean directly, PromotionInfo promotion, WXChargeInfo chargeInfo) throws RemoteException;

    void onRequireCalls(int seq, RequireCallMsg[] calls) throws RemoteException;

    void onStringList(int seq, String[] list) throws RemoteException;

    /**
     * Mixes strings, an int and a typed array; the stub reads time, carId, token and cars in
     * exactly this parameter order.
     */
    void onPurchasedCars(int seq, String time, int carId, String token, CBPurchasedCarInfoV3[] cars) throws RemoteException;

    void onPromotion(int seq, PromotionInfo promotion) throws RemoteException;

    void onGarageCars(int seq, GarageCarInfoV2[] cars) throws RemoteException;

    void onProgress(int seq, int progress, String total) throws RemoteException;

    void onResultCode(int seq, int resultCode) throws RemoteException;

    void onIntResult(int seq, int resultCode) throws RemoteException;

    void onStringResult(int seq, String result) throws RemoteException;

    /**
     * Same map handling as onExtraData, but with no string in front of the map.
     */
    void onMapResult(int seq, Map values) throws RemoteException;

    void onRequestDone(int seq, int what, int subWhat, String result) throws RemoteException;

    void onStart(int seq) throws RemoteException;

    /**
     * Receiving half of the contract. A concrete subclass implements the GiftResult methods, and
     * an incoming transaction reaches onTransact, which decodes the arguments and dispatches to
     * those methods. The constructor registers the object so that in-process callers bypass
     * marshalling. The class also hosts the proxy used by callers in other processes.
     */
    public static abstract class GiftResultStub extends Binder implements GiftResult {
        // Read (without effect) when a proxied transaction is not handled by the remote side.
        public static final int UNHANDLED_TRANSACTION;

        static {
            UNHANDLED_TRANSACTION = 0;
        }

        /**
         * Interface token written at the start of every proxy parcel and checked by
         * enforceInterface in each dispatch case. Both ends must use the identical string;
         * otherwise enforceInterface throws SecurityException instead of dispatching.
         */
        private static final String DESCRIPTOR = "com.yy.sdk.module.gift.IGiftResult";
        /**
         * Each transaction code selects one method: the proxy passes it to transact and onTransact
         * switches on it. The 31 values cover 1 through 31 with no gaps or repeats. A new method
         * needs a fresh value on both sides, and renumbering only one side routes calls to the
         * wrong method with misread arguments.
         */
        static final int TRANSACTION_onCancel = 11;
        static final int TRANSACTION_onComplete = 3;
        static final int TRANSACTION_onErrorMessage = 15;
        static final int TRANSACTION_onExtraData = 26;
        static final int TRANSACTION_onFacePackets = 17;
        static final int TRANSACTION_onFailure = 16;
        static final int TRANSACTION_onGarageCars = 20;
        static final int TRANSACTION_onGiftList = 1;
        static final int TRANSACTION_onGiftStatus = 30;
        static final int TRANSACTION_onGiftsReceived = 29;
        static final int TRANSACTION_onIntResult = 31;
        static final int TRANSACTION_onLongResult = 4;
        static final int TRANSACTION_onMapResult = 24;
        static final int TRANSACTION_onNamedResult = 18;
        static final int TRANSACTION_onPremiumList = 23;
        static final int TRANSACTION_onProgress = 22;
        static final int TRANSACTION_onPromotion = 6;
        static final int TRANSACTION_onPurchasedCars = 19;
        static final int TRANSACTION_onRecharge = 7;
        static final int TRANSACTION_onRechargeResult = 8;
        static final int TRANSACTION_onRequestDone = 21;
        static final int TRANSACTION_onRequireCalls = 9;
        static final int TRANSACTION_onResultCode = 25;
        static final int TRANSACTION_onStart = 27;
        static final int TRANSACTION_onStatusCodes = 2;
        static final int TRANSACTION_onStringCodes = 14;
        static final int TRANSACTION_onStringList = 5;
        static final int TRANSACTION_onStringResult = 13;
        static final int TRANSACTION_onTimeout = 10;
        static final int TRANSACTION_onWarning = 12;
        static final int TRANSACTION_onWechatCharge = 28;

        /**
         * Client-side implementation used when the binder belongs to another process. Each method
         * obtains two pooled parcels, writes the token and arguments, calls transact
         * synchronously, rethrows any exception reported in the reply, and recycles both parcels.
         * It keeps no state beyond the remote binder.
         */
        public static class GiftResultProxy implements GiftResult {
            /**
             * Target of every transaction and also the value asBinder returns. Passing a remote
             * binder to asInterface yields a fresh proxy to the same remote object.
             */
            public IBinder mRemote;

            /**
             * Stores the binder as given; asInterface only reaches this constructor with a
             * non-null binder.
             */
            public GiftResultProxy(IBinder remote) {
                this.mRemote = remote;
            }

            @Override
            public IBinder asBinder() {
                // Returns the remote binder rather than this proxy object.
                return this.mRemote;
            }

            /**
             * Pattern shared by every proxy method below: the parcel holds the token, then seq,
             * then the array, which matches what the TRANSACTION_onGiftList case reads.
             */
            @Override
            public void onGiftList(int seq, GiftInfo[] giftList) throws RemoteException {
                // Flag value passed to transact. With 0 the one-way flag is not set, so the call
                // is synchronous and waits for a reply.
                int i = 0;
                // Parcels come from a shared pool and must be handed back through recycle, which
                // the finally block does on both success and exception.
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    // Must be written before any argument, because the stub's enforceInterface
                    // consumes it before reading seq.
                    _data.writeInterfaceToken(GiftResultStub.DESCRIPTOR);
                    _data.writeInt(seq);
                    // Writes the array length, then for each element a 1 followed by its
                    // writeToParcel output, or a 0 for a null element.
                    _data.writeTypedArray(giftList, 0);
                    // Blocks until the remote onTransact returns and has filled the reply parcel.
                    if (!this.mRemote.transact(GiftResultStub.TRANSACTION_onGiftList, _data, _reply, i)) {
                        int unhandled = GiftResultStub.UNHANDLED_TRANSACTION;
                    }
                    // Reads the header the stub wrote with writeNoException. If an exception was
                    // recorded in the reply instead, readException rethrows it here in the
                    // caller's thread.
                    _reply.readException();
                } finally {
                    // Recycling in finally releases both parcels even when transact or
                    // readException throws; neither parcel may be used afterwards.
                    _reply.recycle();
                    _data.recycle();
                }
            }

            /**
             * Writes seq and a to d as five consecutive ints, which the stub reads back with five
             * readInt calls.
             */
            @Override
            public void onStatusCodes(int seq, int a, int b, int c, int d) throws RemoteException {
                int i = 0;
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(GiftResultStub.DESCRIPTOR);
                    _data.writeInt(seq);
                    _data.writeInt(a);
                    _data.writeInt(b);
                    _data.writeInt(c);
                    _data.writeInt(d);
                    if (!this.mRemote.transact(GiftResultStub.TRANSACTION_onStatusCodes, _data, _reply, i)) {
                        int unhandled = GiftResultStub.UNHANDLED_TRANSACTION;
                    }
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            /**
             * Smallest layout: the token and seq only. The other seq-only proxies differ from this
             * one just in the transaction code.
             */
            @Override
            public void onComplete(int seq) throws RemoteException {
                int i = 0;
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(GiftResultStub.DESCRIPTOR);
                    _data.writeInt(seq);
                    if (!this.mRemote.transact(GiftResultStub.TRANSACTION_onComplete, _data, _reply, i)) {
                        int unhandled = GiftResultStub.UNHANDLED_TRANSACTION;
                    }
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            /**
             * Five ints and then one long. The stub's readLong comes last, so adding a field
             * before extra would shift what it reads.
             */
            @Override
            public void onLongResult(int seq, int a, int b, int c, int d, long extra) throws RemoteException {
                int i = 0;
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(GiftResultStub.DESCRIPTOR);
                    _data.writeInt(seq);
                    _data.writeInt(a);
                    _data.writeInt(b);
                    _data.writeInt(c);
                    _data.writeInt(d);
                    _data.writeLong(extra);
                    if (!this.mRemote.transact(GiftResultStub.TRANSACTION_onLongResult, _data, _reply, i)) {
                        int unhandled = GiftResultStub.UNHANDLED_TRANSACTION;
                    }
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            /**
             * writeStringArray records the length and then each string. A null array arrives as
             * null through createStringArray.
             */
            @Override
            public void onStringList(int seq, String[] list) throws RemoteException {
                int i = 0;
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(GiftResultStub.DESCRIPTOR);
                    _data.writeInt(seq);
                    _data.writeStringArray(list);
                    if (!this.mRemote.transact(GiftResultStub.TRANSACTION_onStringList, _data, _reply, i)) {
                        int unhandled = GiftResultStub.UNHANDLED_TRANSACTION;
                    }
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            /**
             * Layout: token, seq, then a presence marker and, when the marker is 1, the
             * promotion's own fields.
             */
            @Override
            public void onPromotion(int seq, PromotionInfo promotion) throws RemoteException {
                int i = 0;
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(GiftResultStub.DESCRIPTOR);
                    _data.writeInt(seq);
                    // For example, a null promotion yields a parcel of token, seq and 0. The stub
                    // then passes null without touching PromotionInfo.CREATOR.
                    if (promotion != null) {
                        _data.writeInt(1);
                        promotion.writeToParcel(_data, 0);
                    } else {
                        _data.writeInt(0);
                    }
                    if (!this.mRemote.transact(GiftResultStub.TRANSACTION_onPromotion, _data, _reply, i)) {
                        int unhandled = GiftResultStub.UNHANDLED_TRANSACTION;
                    }
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            /**
             * Layout: seq, amount, a marker with optional rechargeInfo, then symbol and currency.
             */
            @Override
            public void onRecharge(int seq, String amount, RechargeInfo rechargeInfo, String symbol, String currency) throws RemoteException {
                int i = 0;
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(GiftResultStub.DESCRIPTOR);
                    _data.writeInt(seq);
                    _data.writeString(amount);
                    // The marker sits between amount and symbol. The stub must read it at exactly
                    // this position, or symbol and currency would be read from the wrong bytes.
                    if (rechargeInfo != null) {
                        _data.writeInt(1);
                        rechargeInfo.writeToParcel(_data, 0);
                    } else {
                        _data.writeInt(0);
                    }
                    _data.writeString(symbol);
                    _data.writeString(currency);
                    if (!this.mRemote.transact(GiftResultStub.TRANSACTION_onRecharge, _data, _reply, i)) {
                        int unhandled = GiftResultStub.UNHANDLED_TRANSACTION;
                    }
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            /**
             * Layout: seq, amount, marker and rechargeInfo, orderId, url, directly as an int, then
             * marker and promo.
             */
            @Override
            public void onRechargeResult(int seq, String amount, RechargeInfo rechargeInfo, String orderId, String url, boolean directly, PromotionInfo promo) throws RemoteException {
                int i = 0;
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(GiftResultStub.DESCRIPTOR);
                    _data.writeInt(seq);
                    _data.writeString(amount);
                    if (rechargeInfo != null) {
                        _data.writeInt(1);
                        rechargeInfo.writeToParcel(_data, 0);
                    } else {
                        _data.writeInt(0);
                    }
                    _data.writeString(orderId);
                    _data.writeString(url);
                    // The boolean travels as 1 or 0, and the stub turns any nonzero int back into
                    // true.
                    _data.writeInt(directly ? 1 : 0);
                    if (promo != null) {
                        _data.writeInt(1);
                        promo.writeToParcel(_data, 0);
                    } else {
                        _data.writeInt(0);
                    }
                    if (!this.mRemote.transact(GiftResultStub.TRANSACTION_onRechargeResult, _data, _reply, i)) {
                        int unhandled = GiftResultStub.UNHANDLED_TRANSACTION;
                    }
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            /**
             * Same shape as onGiftList with a different element type; the stub rebuilds the
             * elements through RequireCallMsg.CREATOR.
             */
            @Override
            public void onRequireCalls(int seq, RequireCallMsg[] calls) throws RemoteException {
                int i = 0;
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(GiftResultStub.DESCRIPTOR);
                    _data.writeInt(seq);
                    _data.writeTypedArray(calls, 0);
                    if (!this.mRemote.transact(GiftResultStub.TRANSACTION_onRequireCalls, _data, _reply, i)) {
                        int unhandled = GiftResultStub.UNHANDLED_TRANSACTION;
                    }
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            /**
             * Same two-field layout as onComplete; only the transaction code tells the stub which
             * callback to run.
             */
            @Override
            public void onTimeout(int seq) throws RemoteException {
                int i = 0;
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(GiftResultStub.DESCRIPTOR);
                    _data.writeInt(seq);
                    if (!this.mRemote.transact(GiftResultStub.TRANSACTION_onTimeout, _data, _reply, i)) {
                        int unhandled = GiftResultStub.UNHANDLED_TRANSACTION;
                    }
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            /**
             * Identical to onTimeout apart from transaction code 11.
             */
            @Override
            public void onCancel(int seq) throws RemoteException {
                int i = 0;
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(GiftResultStub.DESCRIPTOR);
                    _data.writeInt(seq);
                    if (!this.mRemote.transact(GiftResultStub.TRANSACTION_onCancel, _data, _reply, i)) {
                        int unhandled = GiftResultStub.UNHANDLED_TRANSACTION;
                    }
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            /**
             * Token, seq, then the message string. onErrorMessage, onStringResult and
             * onNamedResult use the same layout and are told apart only by their codes.
             */
            @Override
            public void onWarning(int seq, String message) throws RemoteException {
                int i = 0;
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(GiftResultStub.DESCRIPTOR);
                    _data.writeInt(seq);
                    _data.writeString(message);
                    if (!this.mRemote.transact(GiftResultStub.TRANSACTION_onWarning, _data, _reply, i)) {
                        int unhandled = GiftResultStub.UNHANDLED_TRANSACTION;
                    }
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void onStringResult(int seq, String result) throws RemoteException {
                int i = 0;
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(GiftResultStub.DESCRIPTOR);
                    _data.writeInt(seq);
                    _data.writeString(result);
                    if (!this.mRemote.transact(GiftResultStub.TRANSACTION_onStringResult, _data, _reply, i)) {
                        int unhandled = GiftResultStub.UNHANDLED_TRANSACTION;
                    }
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            /**
             * The string is written first, then code and subCode. The stub reads the string before
             * the two ints, so these positions are fixed.
             */
            @Override
            public void onStringCodes(int seq, String content, int code, int subCode) throws RemoteException {
                int i = 0;
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(GiftResultStub.DESCRIPTOR);
                    _data.writeInt(seq);
                    _data.writeString(content);
                    _data.writeInt(code);
                    _data.writeInt(subCode);
                    if (!this.mRemote.transact(GiftResultStub.TRANSACTION_onStringCodes, _data, _reply, i)) {
                        int unhandled = GiftResultStub.UNHANDLED_TRANSACTION;
                    }
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            /**
             * Same layout as onWarning, sent under code 15.
             */
            @Override
            public void onErrorMessage(int seq, String message) throws RemoteException {
                int i = 0;
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(GiftResultStub.DESCRIPTOR);
                    _data.writeInt(seq);
                    _data.writeString(message);
                    if (!this.mRemote.transact(GiftResultStub.TRANSACTION_onErrorMessage, _data, _reply, i)) {
                        int unhandled = GiftResultStub.UNHANDLED_TRANSACTION;
                    }
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void onFailure(int seq) throws RemoteException {
                int i = 0;
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(GiftResultStub.DESCRIPTOR);
                    _data.writeInt(seq);
                    if (!this.mRemote.transact(GiftResultStub.TRANSACTION_onFailure, _data, _reply, i)) {
                        int unhandled = GiftResultStub.UNHANDLED_TRANSACTION;
                    }
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            /**
             * Elements are written by each PremiumInfoV2's writeToParcel and read back by
             * PremiumInfoV2.CREATOR, so those two must stay symmetric for this call to decode.
             */
            @Override
            public void onPremiumList(int seq, PremiumInfoV2[] premiums) throws RemoteException {
                int i = 0;
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(GiftResultStub.DESCRIPTOR);
                    _data.writeInt(seq);
                    _data.writeTypedArray(premiums, 0);
                    if (!this.mRemote.transact(GiftResultStub.TRANSACTION_onPremiumList, _data, _reply, i)) {
                        int unhandled = GiftResultStub.UNHANDLED_TRANSACTION;
                    }
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            /**
             * Elements are decoded on the other side by FacePacketInfo.CREATOR; the element order
             * of the array is preserved.
             */
            @Override
            public void onFacePackets(int seq, FacePacketInfo[] result) throws RemoteException {
                int i = 0;
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(GiftResultStub.DESCRIPTOR);
                    _data.writeInt(seq);
                    _data.writeTypedArray(result, 0);
                    if (!this.mRemote.transact(GiftResultStub.TRANSACTION_onFacePackets, _data, _reply, i)) {
                        int unhandled = GiftResultStub.UNHANDLED_TRANSACTION;
                    }
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void onNamedResult(int seq, String result) throws RemoteException {
                int i = 0;
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(GiftResultStub.DESCRIPTOR);
                    _data.writeInt(seq);
                    _data.writeString(result);
                    if (!this.mRemote.transact(GiftResultStub.TRANSACTION_onNamedResult, _data, _reply, i)) {
                        int unhandled = GiftResultStub.UNHANDLED_TRANSACTION;
                    }
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            /**
             * Layout: seq, time, carId, token, cars. A null cars array arrives as null, and an
             * empty one as an empty array.
             */
            @Override
            public void onPurchasedCars(int seq, String time, int carId, String token, CBPurchasedCarInfoV3[] cars) throws RemoteException {
                int i = 0;
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(GiftResultStub.DESCRIPTOR);
                    _data.writeInt(seq);
                    _data.writeString(time);
                    _data.writeInt(carId);
                    _data.writeString(token);
                    _data.writeTypedArray(cars, 0);
                    if (!this.mRemote.transact(GiftResultStub.TRANSACTION_onPurchasedCars, _data, _reply, i)) {
                        int unhandled = GiftResultStub.UNHANDLED_TRANSACTION;
                    }
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            /**
             * Same shape as onGiftList, with elements rebuilt through GarageCarInfoV2.CREATOR.
             */
            @Override
            public void onGarageCars(int seq, GarageCarInfoV2[] cars) throws RemoteException {
                int i = 0;
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(GiftResultStub.DESCRIPTOR);
                    _data.writeInt(seq);
                    _data.writeTypedArray(cars, 0);
                    if (!this.mRemote.transact(GiftResultStub.TRANSACTION_onGarageCars, _data, _reply, i)) {
                        int unhandled = GiftResultStub.UNHANDLED_TRANSACTION;
                    }
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            /**
             * Sends only seq, under code 27.
             */
            @Override
            public void onStart(int seq) throws RemoteException {
                int i = 0;
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(GiftResultStub.DESCRIPTOR);
                    _data.writeInt(seq);
                    if (!this.mRemote.transact(GiftResultStub.TRANSACTION_onStart, _data, _reply, i)) {
                        int unhandled = GiftResultStub.UNHANDLED_TRANSACTION;
                    }
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            /**
             * progress travels as an int and total as a string, in that order.
             */
            @Override
            public void onProgress(int seq, int progress, String total) throws RemoteException {
                int i = 0;
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(GiftResultStub.DESCRIPTOR);
                    _data.writeInt(seq);
                    _data.writeInt(progress);
                    _data.writeString(total);
                    if (!this.mRemote.transact(GiftResultStub.TRANSACTION_onProgress, _data, _reply, i)) {
                        int unhandled = GiftResultStub.UNHANDLED_TRANSACTION;
                    }
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            /**
             * Three ints followed by a string; the stub reads seq, what and subWhat before result.
             */
            @Override
            public void onRequestDone(int seq, int what, int subWhat, String result) throws RemoteException {
                int i = 0;
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(GiftResultStub.DESCRIPTOR);
                    _data.writeInt(seq);
                    _data.writeInt(what);
                    _data.writeInt(subWhat);
                    _data.writeString(result);
                    if (!this.mRemote.transact(GiftResultStub.TRANSACTION_onRequestDone, _data, _reply, i)) {
                        int unhandled = GiftResultStub.UNHANDLED_TRANSACTION;
                    }
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            /**
             * onResultCode and onIntResult share this two-int layout; only codes 25 and 31
             * distinguish them.
             */
            @Override
            public void onResultCode(int seq, int resultCode) throws RemoteException {
                int i = 0;
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(GiftResultStub.DESCRIPTOR);
                    _data.writeInt(seq);
                    _data.writeInt(resultCode);
                    if (!this.mRemote.transact(GiftResultStub.TRANSACTION_onResultCode, _data, _reply, i)) {
                        int unhandled = GiftResultStub.UNHANDLED_TRANSACTION;
                    }
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void onIntResult(int seq, int resultCode) throws RemoteException {
                int i = 0;
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(GiftResultStub.DESCRIPTOR);
                    _data.writeInt(seq);
                    _data.writeInt(resultCode);
                    if (!this.mRemote.transact(GiftResultStub.TRANSACTION_onIntResult, _data, _reply, i)) {
                        int unhandled = GiftResultStub.UNHANDLED_TRANSACTION;
                    }
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            /**
             * Token, seq, then the map.
             */
            @Override
            public void onMapResult(int seq, Map values) throws RemoteException {
                int i = 0;
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(GiftResultStub.DESCRIPTOR);
                    _data.writeInt(seq);
                    // writeMap writes the entry count and then each key and value through
                    // writeValue. An entry of a type Parcel cannot write makes this throw before
                    // transact is reached.
                    _data.writeMap(values);
                    if (!this.mRemote.transact(GiftResultStub.TRANSACTION_onMapResult, _data, _reply, i)) {
                        int unhandled = GiftResultStub.UNHANDLED_TRANSACTION;
                    }
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            /**
             * The string is written before the map, matching the stub's readString followed by
             * readHashMap.
             */
            @Override
            public void onExtraData(int seq, String content, Map extras) throws RemoteException {
                int i = 0;
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(GiftResultStub.DESCRIPTOR);
                    _data.writeInt(seq);
                    _data.writeString(content);
                    _data.writeMap(extras);
                    if (!this.mRemote.transact(GiftResultStub.TRANSACTION_onExtraData, _data, _reply, i)) {
                        int unhandled = GiftResultStub.UNHANDLED_TRANSACTION;
                    }
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void onWechatCharge(String currencyUrl, boolean directly, PromotionInfo promotion, WXChargeInfo chargeInfo) throws RemoteException {
                // Here i holds the encoded boolean and i2 holds the transact flags, unlike the
                // other methods, where i is the flags.
                int i = 1;
                int i2 = 0;
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(GiftResultStub.DESCRIPTOR);
                    _data.writeString(currencyUrl);
                    // Clears i when directly is false, so the int written next is 1 for true and 0
                    // for false.
                    if (!directly) {
                        i = 0;
                    }
                    _data.writeInt(i);
                    // Two independent presence markers follow: first promotion, then chargeInfo.
                    // For example, with directly false, a null promotion and a present chargeInfo,
                    // the ints after the URL are 0, 0, 1 and then chargeInfo's fields.
                    if (promotion != null) {
                        _data.writeInt(1);
                        promotion.writeToParcel(_data, 0);
                    } else {
                        _data.writeInt(0);
                    }
                    if (chargeInfo != null) {
                        _data.writeInt(1);
                        chargeInfo.writeToParcel(_data, 0);
                    } else {
                        _data.writeInt(0);
                    }
                    // Uses i2, still 0, as the flags, so this call is synchronous like the others.
                    if (!this.mRemote.transact(GiftResultStub.TRANSACTION_onWechatCharge, _data, _reply, i2)) {
                        int unhandled = GiftResultStub.UNHANDLED_TRANSACTION;
                    }
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            /**
             * Layout: seq, one status byte, then the typed array.
             */
            @Override
            public void onGiftsReceived(int seq, byte status, GiftRevAndSendInfo[] giftInfos) throws RemoteException {
                int i = 0;
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(GiftResultStub.DESCRIPTOR);
                    _data.writeInt(seq);
                    // status is written as a single byte and matched by readByte in the stub;
                    // writing it as an int would shift the array that follows.
                    _data.writeByte(status);
                    _data.writeTypedArray(giftInfos, 0);
                    if (!this.mRemote.transact(GiftResultStub.TRANSACTION_onGiftsReceived, _data, _reply, i)) {
                        int unhandled = GiftResultStub.UNHANDLED_TRANSACTION;
                    }
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            /**
             * No seq here; the first value after the token is the status byte.
             */
            @Override
            public void onGiftStatus(byte status, long delay, int index) throws RemoteException {
                int i = 0;
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(GiftResultStub.DESCRIPTOR);
                    _data.writeByte(status);
                    // delay is 64-bit and index 32-bit; the stub reads them with readLong and then
                    // readInt.
                    _data.writeLong(delay);
                    _data.writeInt(index);
                    if (!this.mRemote.transact(GiftResultStub.TRANSACTION_onGiftStatus, _data, _reply, i)) {
                        int unhandled = GiftResultStub.UNHANDLED_TRANSACTION;
                    }
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }
        }

        /**
         * Registers this object under DESCRIPTOR, so queryLocalInterface on it returns this
         * instance and asInterface can skip the proxy for in-process callers.
         */
        public GiftResultStub() {
            attachInterface(this, DESCRIPTOR);
        }

        /**
         * Chooses between the local object and a proxy for the given binder, and returns null for
         * a null binder.
         */
        public static GiftResult asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            // Non-null only when obj is a local Binder that attached an interface under this exact
            // descriptor.
            IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            // Falls back to a proxy when there is no local interface, or when the local one does
            // not implement GiftResult, so the cast below cannot fail.
            if (iin == null || !(iin instanceof GiftResult)) {
                return new GiftResultProxy(obj);
            }
            return (GiftResult) iin;
        }

        @Override
        public IBinder asBinder() {
            // The stub is itself the binder, so passing the result of asBinder to another process
            // exposes this object for remote calls.
            return this;
        }

        /**
         * Runs for calls arriving from a proxy. Each known code checks the token, reads the
         * arguments in the proxy's write order, invokes the implementation and writes a
         * no-exception header. An exception thrown by the implementation propagates out of this
         * method rather than being written into reply here.
         */
        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            switch (code) {
                case TRANSACTION_onGiftList /*1*/:
                    // Throws SecurityException and skips dispatch if the parcel does not start
                    // with DESCRIPTOR.
                    data.enforceInterface(DESCRIPTOR);
                    // Java evaluates call arguments left to right, so the readInt for seq runs
                    // before createTypedArray, mirroring the order of the proxy's writes.
                    onGiftList(data.readInt(), data.createTypedArray(GiftInfo.CREATOR));
                    // Written after the callback returns normally; the proxy's readException
                    // consumes this header.
                    reply.writeNoException();
                    return true;
                case TRANSACTION_onStatusCodes /*2*/:
                    data.enforceInterface(DESCRIPTOR);
                    // Five readInt calls in one argument list; left-to-right evaluation assigns
                    // them to seq, a, b, c and d in the order they were written.
                    onStatusCodes(data.readInt(), data.readInt(), data.readInt(), data.readInt(), data.readInt());
                    reply.writeNoException();
                    return true;
                case TRANSACTION_onComplete /*3*/:
                    data.enforceInterface(DESCRIPTOR);
                    onComplete(data.readInt());
                    reply.writeNoException();
                    return true;
                case TRANSACTION_onLongResult /*4*/:
                    data.enforceInterface(DESCRIPTOR);
                    // The long is read last, after the five ints, matching the proxy's writeLong
                    // after writeInt(d).
                    onLongResult(data.readInt(), data.readInt(), data.readInt(), data.readInt(), data.readInt(), data.readLong());
                    reply.writeNoException();
                    return true;
                case TRANSACTION_onStringList /*5*/:
                    data.enforceInterface(DESCRIPTOR);
                    onStringList(data.readInt(), data.createStringArray());
                    reply.writeNoException();
                    return true;
                case TRANSACTION_onPromotion /*6*/:
                    data.enforceInterface(DESCRIPTOR);
                    // The marker int is read first, and only when it is nonzero does
                    // PromotionInfo.CREATOR consume the object's fields.
                    onPromotion(data.readInt(), data.readInt() != 0 ? PromotionInfo.CREATOR.createFromParcel(data) : null);
                    reply.writeNoException();
                    return true;
                case TRANSACTION_onRecharge /*7*/:
                    data.enforceInterface(DESCRIPTOR);
                    // Reads interleave plain values with the marker check: seq, amount, marker and
                    // optional RechargeInfo, symbol, currency.
                    onRecharge(data.readInt(), data.readString(), data.readInt() != 0 ? RechargeInfo.CREATOR.createFromParcel(data) : null, data.readString(), data.readString());
                    reply.writeNoException();
                    return true;
                case TRANSACTION_onRechargeResult /*8*/:
                    data.enforceInterface(DESCRIPTOR);
                    // Reads seq, amount, the rechargeInfo marker and body, orderId, url, directly
                    // as a nonzero test, then the promo marker and body. For example, with
                    // directly true and both objects null, the ints after url are 1, 0 and 0.
                    onRechargeResult(data.readInt(), data.readString(), data.readInt() != 0 ? RechargeInfo.CREATOR.createFromParcel(data) : null, data.readString(), data.readString(), data.readInt() != 0, data.readInt() != 0 ? PromotionInfo.CREATOR.createFromParcel(data) : null);
                    reply.writeNoException();
                    return true;
                case TRANSACTION_onRequireCalls /*9*/:
                    data.enforceInterface(DESCRIPTOR);
                    onRequireCalls(data.readInt(), data.createTypedArray(RequireCallMsg.CREATOR));
                    reply.writeNoException();
                    return true;
                case TRANSACTION_onTimeout /*10*/:
                    data.enforceInterface(DESCRIPTOR);
                    onTimeout(data.readInt());
                    reply.writeNoException();
                    return true;
                case TRANSACTION_onCancel /*11*/:
                    data.enforceInterface(DESCRIPTOR);
                    onCancel(data.readInt());
                    reply.writeNoException();
                    return true;
                case TRANSACTION_onWarning /*12*/:
                    data.enforceInterface(DESCRIPTOR);
                    onWarning(data.readInt(), data.readString());
                    reply.writeNoException();
                    return true;
                case TRANSACTION_onStringResult /*13*/:
                    data.enforceInterface(DESCRIPTOR);
                    onStringResult(data.readInt(), data.readString());
                    reply.writeNoException();
                    return true;
                case TRANSACTION_onStringCodes /*14*/:
                    data.enforceInterface(DESCRIPTOR);
                    onStringCodes(data.readInt(), data.readString(), data.readInt(), data.readInt());
                    reply.writeNoException();
                    return true;
                case TRANSACTION_onErrorMessage /*15*/:
                    data.enforceInterface(DESCRIPTOR);
                    onErrorMessage(data.readInt(), data.readString());
                    reply.writeNoException();
                    return true;
                case TRANSACTION_onFailure /*16*/:
                    data.enforceInterface(DESCRIPTOR);
                    onFailure(data.readInt());
                    reply.writeNoException();
                    return true;
                case TRANSACTION_onFacePackets /*17*/:
                    data.enforceInterface(DESCRIPTOR);
                    onFacePackets(data.readInt(), data.createTypedArray(FacePacketInfo.CREATOR));
                    reply.writeNoException();
                    return true;
                case TRANSACTION_onNamedResult /*18*/:
                    data.enforceInterface(DESCRIPTOR);
                    onNamedResult(data.readInt(), data.readString());
                    reply.writeNoException();
                    return true;
                case TRANSACTION_onPurchasedCars /*19*/:
                    data.enforceInterface(DESCRIPTOR);
                    // Reads the same five fields the proxy writes, ending with the array rebuilt
                    // by CBPurchasedCarInfoV3.CREATOR.
                    onPurchasedCars(data.readInt(), data.readString(), data.readInt(), data.readString(), data.createTypedArray(CBPurchasedCarInfoV3.CREATOR));
                    reply.writeNoException();
                    return true;
                case TRANSACTION_onGarageCars /*20*/:
                    data.enforceInterface(DESCRIPTOR);
                    onGarageCars(data.readInt(), data.createTypedArray(GarageCarInfoV2.CREATOR));
                    reply.writeNoException();
                    return true;
                case TRANSACTION_onRequestDone /*21*/:
                    data.enforceInterface(DESCRIPTOR);
                    onRequestDone(data.readInt(), data.readInt(), data.readInt(), data.readString());
                    reply.writeNoException();
                    return true;
                case TRANSACTION_onProgress /*22*/:
                    data.enforceInterface(DESCRIPTOR);
                    onProgress(data.readInt(), data.readInt(), data.readString());
                    reply.writeNoException();
                    return true;
                case TRANSACTION_onPremiumList /*23*/:
                    data.enforceInterface(DESCRIPTOR);
                    onPremiumList(data.readInt(), data.createTypedArray(PremiumInfoV2.CREATOR));
                    reply.writeNoException();
                    return true;
                case TRANSACTION_onMapResult /*24*/:
                    data.enforceInterface(DESCRIPTOR);
                    // readHashMap needs a class loader to instantiate parcelable or serializable
                    // values in the map. The loader of this stub's runtime class is used, so those
                    // value classes must be visible from it.
                    onMapResult(data.readInt(), data.readHashMap(getClass().getClassLoader()));
                    reply.writeNoException();
                    return true;
                case TRANSACTION_onResultCode /*25*/:
                    data.enforceInterface(DESCRIPTOR);
                    onResultCode(data.readInt(), data.readInt());
                    reply.writeNoException();
                    return true;
                case TRANSACTION_onExtraData /*26*/:
                    data.enforceInterface(DESCRIPTOR);
                    // Reads the string before the map, with the same class-loader rule as
                    // onMapResult.
                    onExtraData(data.readInt(), data.readString(), data.readHashMap(getClass().getClassLoader()));
                    reply.writeNoException();
                    return true;
                case TRANSACTION_onStart /*27*/:
                    data.enforceInterface(DESCRIPTOR);
                    onStart(data.readInt());
                    reply.writeNoException();
                    return true;
                case TRANSACTION_onWechatCharge /*28*/:
                    data.enforceInterface(DESCRIPTOR);
                    // No seq: currencyUrl comes first, then directly, then the promotion and
                    // chargeInfo markers with their optional bodies.
                    onWechatCharge(data.readString(), data.readInt() != 0, data.readInt() != 0 ? PromotionInfo.CREATOR.createFromParcel(data) : null, data.readInt() != 0 ? WXChargeInfo.CREATOR.createFromParcel(data) : null);
                    reply.writeNoException();
                    return true;
                case TRANSACTION_onGiftsReceived /*29*/:
                    data.enforceInterface(DESCRIPTOR);
                    // readByte pairs with the proxy's writeByte for status, before the typed array
                    // is read.
                    onGiftsReceived(data.readInt(), data.readByte(), data.createTypedArray(GiftRevAndSendInfo.CREATOR));
                    reply.writeNoException();
                    return true;
                case TRANSACTION_onGiftStatus /*30*/:
                    data.enforceInterface(DESCRIPTOR);
                    // Byte, long, int, matching the order the onGiftStatus proxy writes.
                    onGiftStatus(data.readByte(), data.readLong(), data.readInt());
                    reply.writeNoException();
                    return true;
                case TRANSACTION_onIntResult /*31*/:
                    data.enforceInterface(DESCRIPTOR);
                    onIntResult(data.readInt(), data.readInt());
                    reply.writeNoException();
                    return true;
                // Answers a descriptor query by writing DESCRIPTOR into reply; no interface token
                // is enforced and no callback runs.
                case 1598968902:
                    reply.writeString(DESCRIPTOR);
                    return true;
                default:
                    // Unrecognized codes are handed to Binder's default handling, whose result is
                    // returned as is; it returns false for codes it does not handle.
                    return super.onTransact(code, data, reply, flags);
            }
        }
    }
}
