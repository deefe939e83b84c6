/*
 * Implements the gift service's remote interface by turning each call into a protocol request sent
 * through the ConnectionService, then routing the reply or timeout back to the caller's
 * GiftResult. Every request takes its seqId from requestSender.getState(), and most also take
 * appId from the AppConfig, before sendCallback is given an anonymous RequestCallback. Several
 * callbacks split replies on resCode 200, calling a result method for that code and onFailure for
 * others; the rest pass resCode straight to the listener. The constructor subscribes to
 * gift-notification and gift-code pushes. Gift events involving the current user are passed to
 * AppUtils.updateContactStatus as a one-element ContactStatus list.
 */
package com.yy.sdk.module.gift;

import android.content.Context;
import android.os.RemoteException;

import java.util.ArrayList;
import java.util.List;

import app.util.CommonUtils;
import app.AppUtils;
import app.contact.db.ContactStatus;
import app.logging.Logger;
import com.yy.sdk.config2.AppConfig;
import app.gift.ranking.GiftManager2;
import app.gift.ranking.GiftResult;
import app.gift.pcs.BuyCarReq;
import app.gift.pcs.BuyCarRes;
import app.gift.pcs.GetCbPurchasedCarListReqV3;
import app.gift.pcs.GetCbPurchasedCarListResV3;
import app.gift.pcs.GetFacePacketListReq;
import base.client.sdk.proto.pcs.GetFacePacketListRes;
import app.gift.pcs.GetRecvGiftStatusRes;
import app.gift.pcs.GiftCodeRes;
import base.client.sdk.proto.pcs.GiftProgressReq;
import base.client.sdk.proto.pcs.GiftProgressRes;
import app.gift.pcs.GiftSeqReq;
import base.client.sdk.proto.pcs.GiftSeqRes;
import base.client.sdk.proto.pcs.GiftsReceivedAck;
import base.client.sdk.proto.pcs.GiftsReceivedReq;
import app.gift.pcs.GiveGiftsNotification;
import app.gift.pcs.GiveGiftsSimpleAck;
import app.gift.pcs.PremiumInfosAck;
import base.client.sdk.proto.pcs.PremiumInfosReq;
import base.client.sdk.proto.pcs.RequestStartReq;
import app.gift.pcs.SendFacePacketReq;
import app.gift.pcs.SendFacePacketRes;
import app.core3.ConnectionService;

import sg.bigo.svcapi.PushCallBack;
import sg.bigo.svcapi.RequestCallback;

public class GiftManager extends GiftManager2.Stub {
    public static final int DEFAULT_VALUE = 0;
    /**
     * Passed to AppUtils.updateContactStatus by the three report methods.
     */
    public Context context;
    public GiftResult giftListener;
    /**
     * Supplies the current uid and appId. Both are read when a request is built or a push arrives,
     * so a change takes effect from the next request or push.
     */
    public AppConfig uidProvider;
    /**
     * Receives the fields of every gift notification push, whoever the recipient is. When it is
     * null, a push addressed to the current uid is still reported through reportGiftNotice.
     */
    public GiftResult pushListener;
    /**
     * Carries each outgoing request with its callback, supplies the seqId values through getState,
     * and delivers both registered push types.
     */
    public ConnectionService requestSender;

    /**
     * Both push handlers are registered here, before any listener can be set, so early pushes find
     * null listeners. The handlers read the listener fields at push time rather than capturing
     * them.
     */
    public GiftManager(Context context, AppConfig uidProvider, ConnectionService requestSender) {
        this.context = context;
        this.uidProvider = uidProvider;
        this.requestSender = requestSender;
        requestSender.registerPush(new PushCallBack<GiveGiftsNotification>() {
            @Override
            public void onPush(GiveGiftsNotification notification) {
                Logger.e("GiftManager", "handleNotification() PCS_GiveGiftsNotification called with: notification = [" + notification + "]");
                try {
                    // Only notifications whose mToUid equals the current uid are reported. The
                    // report runs before the listener call, so a RemoteException from the listener
                    // cannot undo it.
                    if (GiftManager.this.uidProvider.getUid() == notification.mToUid) {
                        GiftManager.this.reportGiftNotice(notification);
                    }
                    GiftResult listener = GiftManager.this.pushListener;
                    if (listener != null) {
                        listener.onLongResult(notification.mFromUid, notification.mToUid, notification.mType, notification.mGiftTypeId, notification.mGiftCount, notification.mReceiveTime);
                    }
                } catch (RemoteException e) {
                    e.printStackTrace();
                }
            }
        });
        // A gift-code push carries only a resCode, which goes to the listener's onTimeout method.
        this.requestSender.registerPush(new PushCallBack<GiftCodeRes>() {
            @Override
            public void onPush(GiftCodeRes res) {
                try {
                    // giftListener is the one set through addGiftRevListener; until that is called,
                    // gift code pushes are dropped.
                    GiftResult listener = GiftManager.this.giftListener;
                    if (listener != null) {
                        listener.onTimeout(res.resCode);
                    }
                } catch (RemoteException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Records a car purchase as one ContactStatus. code is the current uid, level is the recipient
     * giveUid, kind is the carId, label is the local time in milliseconds as text, and rank is
     * fixed at 1. For example, uid 42 buying car 9 for uid 77 gives code 42, level 77, kind 9 and
     * rank 1.
     */
    public final void reportCarGift(BuyCarReq req) {
        ArrayList<ContactStatus> updateContactStatusMap = new ArrayList<>();
        ContactStatus status = new ContactStatus();
        status.code = this.uidProvider.getUid();
        status.level = req.giveUid;
        status.kind = req.carId;
        status.label = String.valueOf(System.currentTimeMillis());
        status.rank = 1;
        updateContactStatusMap.add(status);
        AppUtils.updateContactStatus(this.context, updateContactStatusMap);
    }

    @Override
    public void addGiftRevListener(GiftResult listener) {
        // Only one listener is held, so each call replaces the previous one. Passing null stops
        // gift-code pushes from reaching anyone.
        this.giftListener = listener;
    }

    @Override
    public void buyCar(final int uid, final int carId, final int type, final int time, final GiftResult listener) {
        final BuyCarReq request = new BuyCarReq();
        request.giveUid = uid;
        request.appId = this.uidProvider.getAppId();
        request.seqId = this.requestSender.getState();
        request.carId = carId;
        request.vmTypeId = type;
        request.vmCount = time;
        request.version = 1;
        Logger.e("GiftManager", solrilin.AppUtils.formatString("buy car, req: %s", request));
        this.requestSender.sendCallback(request, new RequestCallback<BuyCarRes>() {
            @Override
            public void onResponse(BuyCarRes res) {
                try {
                    // The purchase is recorded only when the reply's giveUid differs from the
                    // current uid, and this check ignores resCode. For example, with current uid
                    // 42, a reply giveUid of 77 triggers reportCarGift but a reply giveUid of 42
                    // does not.
                    if (request != null && res.giveUid != GiftManager.this.uidProvider.getUid()) {
                        GiftManager.this.reportCarGift(request);
                    }
                    if (listener != null) {
                        listener.onRequestDone(res.resCode, res.giveUid, res.carId, res.information);
                    }
                } catch (RemoteException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onTimeout() {
                try {
                    if (listener != null) {
                        listener.onFailure(13);
                    }
                } catch (RemoteException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Maps a pushed gift onto one ContactStatus: sender in code, receiver in level, gift type in
     * kind, receive time as text in label and count in rank. For example, fromUid 100, toUid 200,
     * type 5, receiveTime 1700 and count 3 give code 100, level 200, kind 5, label "1700" and rank
     * 3. Unlike the other two report methods, it is synchronized on the manager.
     */
    public synchronized void reportGiftNotice(GiveGiftsNotification res) {
        ArrayList<ContactStatus> updateContactStatusMap = new ArrayList<>();
        ContactStatus status = new ContactStatus();
        status.code = res.mFromUid;
        status.level = res.mToUid;
        status.kind = res.mGiftTypeId;
        status.label = String.valueOf(res.mReceiveTime);
        status.rank = res.mGiftCount;
        updateContactStatusMap.add(status);
        AppUtils.updateContactStatus(this.context, updateContactStatusMap);
    }

    /**
     * Uses the same field mapping as reportGiftNotice, but reads a sent-gift ack and takes label
     * from the local clock in milliseconds. GiftManager$12 calls it only after a 200 reply.
     */
    public final void reportGiftRequest(GiveGiftsSimpleAck req) {
        ArrayList<ContactStatus> updateContactStatusMap = new ArrayList<>();
        ContactStatus status = new ContactStatus();
        status.code = req.fromUid;
        status.level = req.toUid;
        status.kind = req.giftTypeId;
        status.label = String.valueOf(System.currentTimeMillis());
        status.rank = req.giftCount;
        updateContactStatusMap.add(status);
        AppUtils.updateContactStatus(this.context, updateContactStatusMap);
    }

    @Override
    public void getRevGiftStatus(final GiftResult listener) throws RemoteException {
        GiftSeqReq req = new GiftSeqReq();
        req.seqId = this.requestSender.getState();
        this.requestSender.sendCallback(req, new RequestCallback<GetRecvGiftStatusRes>() {
            @Override
            public void onTimeout() {
                try {
                    if (listener != null) {
                        listener.onFailure(13);
                    }
                } catch (RemoteException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onResponse(GetRecvGiftStatusRes res) {
                if (listener != null) {
                    int resCode = res.resCode;
                    if (resCode == 200) {
                        try {
                            listener.onGiftStatus(res.status, res.recentGiftTime, resCode);
                        } catch (RemoteException e) {
                            e.printStackTrace();
                        }
                    } else {
                        try {
                            listener.onFailure(resCode);
                        } catch (RemoteException e2) {
                            e2.printStackTrace();
                        }
                    }
                }
            }
        });
    }

    @Override
    public void getCbPurchasedCarList(String version, final GiftResult listener) throws RemoteException {
        GetCbPurchasedCarListReqV3 req = new GetCbPurchasedCarListReqV3();
        req.appId = this.uidProvider.getAppId();
        req.seqId = this.requestSender.getState();
        req.version = version;
        Logger.e("GiftManager", CommonUtils.newBuilderStr("getCBPurchasedCarList: ").append(req.toString()).toString());
        this.requestSender.sendCallback(req, new RequestCallback<GetCbPurchasedCarListResV3>() {
            @Override
            public void onTimeout() {
                try {
                    if (listener != null) {
                        listener.onFailure(13);
                    }
                } catch (RemoteException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onResponse(GetCbPurchasedCarListResV3 res) {
                if (listener != null) {
                    int resCode = res.resCode;
                    if (resCode == 200) {
                        try {
                            List carInfos = res.carInfos;
                            // When a 200 reply has a null carInfos, no listener method is called
                            // at all.
                            if (carInfos != null) {
                                listener.onPurchasedCars(res.resCode, res.version, res.stime, res.information, (CBPurchasedCarInfoV3[]) carInfos.toArray(new CBPurchasedCarInfoV3[carInfos.size()]));
                            }
                        } catch (RemoteException e) {
                            e.printStackTrace();
                        }
                    } else {
                        try {
                            listener.onFailure(resCode);
                        } catch (RemoteException e2) {
                            e2.printStackTrace();
                        }
                    }
                }
            }
        });
    }

    @Override
    public void checkPurchaseResult(int giftTypeId, final GiftResult listener) {
        GiftProgressReq req = new GiftProgressReq();
        req.uid = this.uidProvider.getUid();
        req.appId = this.uidProvider.getAppId();
        req.seqId = this.requestSender.getState();
        req.type = giftTypeId;
        this.requestSender.sendCallback(req, new RequestCallback<GiftProgressRes>() {
            @Override
            public void onTimeout() {
                try {
                    if (listener != null) {
                        listener.onFailure(13);
                    }
                } catch (RemoteException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onResponse(GiftProgressRes res) {
                if (listener != null) {
                    try {
                        listener.onProgress(res.resCode, res.progress, res.information);
                    } catch (RemoteException e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }

    @Override
    public void sendFacePacket(int senderUid, int[] receiveUids, int packetTypeId, long roomId, final GiftResult listener) throws RemoteException {
        SendFacePacketReq sendFacePacketReq = new SendFacePacketReq();
        sendFacePacketReq.appId = this.uidProvider.getAppId();
        sendFacePacketReq.seqId = this.requestSender.getState();
        sendFacePacketReq.fromUid = senderUid;
        ArrayList<Integer> list = new ArrayList<>();
        // receiveUids is copied into the new list in order. An empty array sends an empty toUids
        // list, and a null array throws NullPointerException here before anything is sent.
        int length = receiveUids.length;
        // addIntToList adds the uid to the list and returns the next index
        for (int i = 0; i < length; i = CommonUtils.addIntToList(receiveUids[i], list, i, 1)) {
        }
        sendFacePacketReq.toUids = list;
        sendFacePacketReq.giftTypeId = packetTypeId;
        sendFacePacketReq.roomId = roomId;
        this.requestSender.sendCallback(sendFacePacketReq, new RequestCallback<SendFacePacketRes>() {
            @Override
            public void onResponse(SendFacePacketRes res) {
                if (listener != null) {
                    try {
                        listener.onNamedResult(res.resCode, res.information);
                    } catch (RemoteException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onTimeout() {
                try {
                    if (listener != null) {
                        listener.onNamedResult(13, "请求超时");
                    }
                } catch (RemoteException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    @Override
    public void getGiftHistory(long topTimeStamp, int count, byte direction, final GiftResult listener) throws RemoteException {
        GiftsReceivedReq req = new GiftsReceivedReq();
        req.seqId = this.requestSender.getState();
        req.time = topTimeStamp;
        req.count = count;
        req.type = direction;
        this.requestSender.sendCallback(req, new RequestCallback<GiftsReceivedAck>() {
            @Override
            public void onResponse(GiftsReceivedAck res) {
                if (listener != null) {
                    int resCode = res.resCode;
                    // A non-200 reply goes to onFailure. gifts is read without a null check.
                    if (resCode == 200) {
                        try {
                            // An empty gifts list gives onGiftsReceived a zero-length array.
                            listener.onGiftsReceived(resCode, res.type, res.gifts.toArray(new GiftRevAndSendInfo[0]));
                        } catch (RemoteException e) {
                            e.printStackTrace();
                        }
                    } else {
                        try {
                            listener.onFailure(resCode);
                        } catch (RemoteException e2) {
                            e2.printStackTrace();
                        }
                    }
                }
            }

            @Override
            public void onTimeout() {
                try {
                    if (listener != null) {
                        listener.onFailure(13);
                    }
                } catch (RemoteException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    @Override
    public void pullPremiumInfo(int pageIndex, final GiftResult listener) throws RemoteException {
        PremiumInfosReq req = new PremiumInfosReq();
        req.appId = this.uidProvider.getAppId();
        req.seqId = this.requestSender.getState();
        req.type = pageIndex;
        this.requestSender.sendCallback(req, new RequestCallback<PremiumInfosAck>() {
            @Override
            public void onTimeout() {
                try {
                    if (listener != null) {
                        listener.onFailure(13);
                    }
                } catch (RemoteException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onResponse(PremiumInfosAck res) {
                if (listener != null) {
                    try {
                        List premiumInfos = res.mPremiumInfos;
                        listener.onPremiumList(res.mResCode, (PremiumInfoV2[]) premiumInfos.toArray(new PremiumInfoV2[premiumInfos.size()]));
                    } catch (RemoteException e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }

    @Override
    public void queryShiningStatus(int fromUid, final GiftResult listener) {
        RequestStartReq request = new RequestStartReq();
        request.uid = this.uidProvider.getUid();
        request.appId = this.uidProvider.getAppId();
        request.seqId = this.requestSender.getState();
        this.requestSender.sendCallback(request, new RequestCallback<GiftSeqRes>() {
            @Override
            public void onTimeout() {
                try {
                    if (listener != null) {
                        listener.onStart(13);
                    }
                } catch (RemoteException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onResponse(GiftSeqRes res) {
                if (listener != null) {
                    try {
                        listener.onStart(res.resCode);
                    } catch (RemoteException e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }

    @Override
    public void getAllFaces(int uid, final GiftResult listener) throws RemoteException {
        GetFacePacketListReq getReq = new GetFacePacketListReq();
        getReq.mAppId = this.uidProvider.getAppId();
        getReq.mSeqId = this.requestSender.getState();
        getReq.mUid = uid;
        this.requestSender.sendCallback(getReq, new RequestCallback<GetFacePacketListRes>() {
            @Override
            public void onResponse(GetFacePacketListRes res) {
                if (listener != null) {
                    int resCode = res.resCode;
                    if (resCode == 200) {
                        try {
                            List facePacketInfos = res.facePacketInfos;
                            // The first argument passed to onFacePackets is the reply's resCode.
                            listener.onFacePackets(resCode, (FacePacketInfo[]) facePacketInfos.toArray(new FacePacketInfo[facePacketInfos.size()]));
                        } catch (RemoteException e) {
                            e.printStackTrace();
                        }
                    } else {
                        try {
                            listener.onFailure(resCode);
                        } catch (RemoteException e) {
                            e.printStackTrace();
                        }
                    }
                }
            }

            @Override
            public void onTimeout() {
                try {
                    if (listener != null) {
                        // Unlike the success path, the timeout passes a null array, so the
                        // listener has to handle a null second argument.
                        listener.onFacePackets(13, null);
                    }
                } catch (RemoteException e) {
                    e.printStackTrace();
                }
            }
        });
    }
}
