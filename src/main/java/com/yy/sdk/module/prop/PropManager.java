/*
 * Provides the prop and gift service stub. It covers four server calls: fetching the gift list,
 * snatching a candy gift, sending a gift and fetching the user's balance info. Each call builds a
 * request with a sequence id from the proxy state and, except for the snatch request, the
 * session's app id. It then passes the request to proxy.sendCallback with an anonymous callback.
 * That callback reports a timeout as error 13, sends code 200 to the listener's success method and
 * any other code to onError. It drops a null response or a null listener and only prints a
 * RemoteException.
 */
package com.yy.sdk.module.prop;

import android.content.Context;
import android.os.RemoteException;

import java.util.List;
import java.util.Objects;

import com.yy.sdk.config2.AppConfig;
import app.core.sdk.module.prop.GetPropGiftListListener;
import app.core.sdk.module.prop.GetUserYuanBaoInfoListener;
import app.core.sdk.module.prop.GroupService;
import app.core.sdk.module.prop.PropManager2;
import app.core.sdk.module.prop.SendPropGiftListener;
import melvitro.gift.proto.GetUserMelviTroInfoReq;
import melvitro.gift.proto.GetUserMelviTroInfoRes;
import melvitro.gift.proto.GetMelviTroGiftListReq;
import melvitro.gift.proto.GetMelviTroGiftListRes;
import melvitro.gift.proto.SendMelviTroGiftReq;
import melvitro.gift.proto.SendMelviTroGiftRes;
import melvitro.gift.proto.SnatchCandyGiftReq;
import melvitro.gift.proto.SnatchCandyGiftRes;

import app.core3.ConnectionService;

import sg.bigo.svcapi.RequestCallback;

public class PropManager extends PropManager2.PropManagerStub {
    public static final int DEFAULT_VALUE = 0;
    /**
     * Supplies each request's sequence id and sends the request together with its callback.
     */
    public ConnectionService proxy;
    /**
     * Read only for the app id.
     */
    public AppConfig session;

    @Override
    public void getPropGiftList(final GetPropGiftListListener getPropGiftListListener) throws RemoteException {
        GetMelviTroGiftListReq req_get_gift_list = new GetMelviTroGiftListReq();
        req_get_gift_list.appId = this.session.getAppId();
        // Each request takes its sequence id from the current proxy state at the moment it is
        // built.
        req_get_gift_list.seqId = this.proxy.getState();
        this.proxy.sendCallback(req_get_gift_list, new RequestCallback<GetMelviTroGiftListRes>() {

            @Override
            public void onTimeout() {
                try {
                    if (getPropGiftListListener != null) {
                        // A timeout uses the same onError path as server failures, with code 13.
                        getPropGiftListListener.onError(13);
                    }
                } catch (RemoteException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onResponse(GetMelviTroGiftListRes giftListRes) {
                PropManager propManager = PropManager.this;
                GetPropGiftListListener listener = getPropGiftListListener;
                int defaultValue = PropManager.DEFAULT_VALUE;
                Objects.requireNonNull(propManager);
                // A null response or a null listener makes the callback return without telling
                // anyone.
                if (giftListRes != null && listener != null) {
                    try {
                        if (giftListRes.resCode == 200) {
                            // On success the listener receives the gift vector and the server's
                            // information field together.
                            listener.onGiftList(giftListRes.melvitroGiftVec, giftListRes.information);
                        } else {
                            listener.onError(giftListRes.resCode);
                        }
                    } catch (RemoteException e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }

    public PropManager(Context context, AppConfig session2, ConnectionService proxy2) {
        this.session = session2;
        this.proxy = proxy2;
    }

    @Override
    public void snatchCandyGift(int orderId, long roomId, List candyInfo, List bombIdx, final GroupService snatchCandyGiftListener) throws RemoteException {
        // Unlike the other three requests, this one carries no app id and is scoped by order id
        // and room id.
        SnatchCandyGiftReq req_get_gift_list = new SnatchCandyGiftReq();
        req_get_gift_list.seqId = this.proxy.getState();
        req_get_gift_list.orderId = orderId;
        req_get_gift_list.roomId = roomId;
        req_get_gift_list.candyInfo = candyInfo;
        req_get_gift_list.bombIdx = bombIdx;
        this.proxy.sendCallback(req_get_gift_list, new RequestCallback<SnatchCandyGiftRes>() {

            @Override
            public void onTimeout() {
                try {
                    if (snatchCandyGiftListener != null) {
                        snatchCandyGiftListener.onError(13);
                    }
                } catch (RemoteException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onResponse(SnatchCandyGiftRes giftListRes) {
                PropManager propManager = PropManager.this;
                GroupService listener = snatchCandyGiftListener;
                int defaultValue = PropManager.DEFAULT_VALUE;
                Objects.requireNonNull(propManager);
                if (giftListRes != null && listener != null) {
                    try {
                        if (giftListRes.resCode == 200) {
                            // The success callback takes orderId, roomId and snatchInfo from the
                            // response, not from the arguments, so the server's values are what
                            // the listener sees.
                            listener.onSnatchSuccess(giftListRes.orderId, giftListRes.roomId, giftListRes.snatchInfo);
                        } else {
                            listener.onError(giftListRes.resCode);
                        }
                    } catch (RemoteException e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }

    @Override
    public void sendPropGift(int giftId, long roomId, final SendPropGiftListener sendPropGiftListener) throws RemoteException {
        // giftId and roomId are copied into the request unchanged.
        SendMelviTroGiftReq req_send_gift = new SendMelviTroGiftReq();
        req_send_gift.appId = this.session.getAppId();
        req_send_gift.seqId = this.proxy.getState();
        req_send_gift.giftId = giftId;
        req_send_gift.roomId = roomId;
        this.proxy.sendCallback(req_send_gift, new RequestCallback<SendMelviTroGiftRes>() {

            @Override
            public void onTimeout() {
                try {
                    if (sendPropGiftListener != null) {
                        // The timeout error carries a fixed message text alongside code 13,
                        // because this listener's onError also takes text.
                        sendPropGiftListener.onError(13, "请求超时，请重试");
                    }
                } catch (RemoteException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onResponse(SendMelviTroGiftRes sendGiftRes) {
                PropManager propManager = PropManager.this;
                SendPropGiftListener listener = sendPropGiftListener;
                int defaultValue = PropManager.DEFAULT_VALUE;
                Objects.requireNonNull(propManager);
                if (sendGiftRes != null && listener != null) {
                    try {
                        if (sendGiftRes.resCode == 200) {
                            listener.onSendSuccess(sendGiftRes.giftId, sendGiftRes.roomId);
                        } else {
                            // Failure passes the server's own information text with the code, so
                            // no local message is used here.
                            listener.onError(sendGiftRes.resCode, sendGiftRes.information);
                        }
                    } catch (RemoteException e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }

    @Override
    public void getUserMelviTroInfo(final GetUserYuanBaoInfoListener getUserMelviTroInfoListener) throws RemoteException {
        GetUserMelviTroInfoReq user_melvitro_info_req = new GetUserMelviTroInfoReq();
        user_melvitro_info_req.appId = this.session.getAppId();
        user_melvitro_info_req.seqId = this.proxy.getState();
        // The reply arrives through the callback, not through a return value of this method.
        this.proxy.sendCallback(user_melvitro_info_req, new RequestCallback<GetUserMelviTroInfoRes>() {

            @Override
            public void onTimeout() {
                try {
                    if (getUserMelviTroInfoListener != null) {
                        getUserMelviTroInfoListener.onError(13);
                    }
                } catch (RemoteException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onResponse(GetUserMelviTroInfoRes userMelvitroInfoRes) {
                PropManager propManager = PropManager.this;
                GetUserYuanBaoInfoListener listener = getUserMelviTroInfoListener;
                int defaultValue = PropManager.DEFAULT_VALUE;
                Objects.requireNonNull(propManager);
                if (userMelvitroInfoRes != null && listener != null) {
                    try {
                        if (userMelvitroInfoRes.resCode == 200) {
                            // On success the listener receives the balance count and the
                            // information field; any other code goes to onError with the code
                            // alone.
                            listener.onUserMelviTroInfo(userMelvitroInfoRes.melvitroNum, userMelvitroInfoRes.information);
                        } else {
                            listener.onError(userMelvitroInfoRes.resCode);
                        }
                    } catch (RemoteException e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }
}
