/*
 * Connects a KtvView to one KtvBindModel. The presenter registers itself as a listener of that
 * model and forwards bind, countdown, pay and token events to the view, skipping each one when the
 * view is null. The four pay methods build Alipay or WeChat recharge or renew order requests and
 * pair each with a callback that reports back through the same model's listeners. Those callbacks
 * therefore reach this presenter. A room-state listener sends an entered-room request, and
 * onKuidReceived enters the room for the id it is given.
 */
package app.ktv.presenter;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import app.config.uidcache.ConfigUidCache;
import app.ipc.client.ProtoSourceHelper;
import app.ktv.pay.KtvBindPayCallback;
import app.ktv.pay.KtvPayCallback;
import app.ktv.pay.WalletOnlyPayCallback;
import app.ktv.pay.WalletPayCallback;
import app.ktv.view.KtvView;
import app.logging.Logger;
import app.room.call.RoomEventListener;
import app.room.session.EnterRoomInfo;
import app.room.session.RoomCreateCallback;
import app.room.session.RoomSessionManager;

import com.yy.huanju.commonModel.bbst.KtvReqHelper;
import com.yy.huanju.commonModel.bbst.KtvReqHelper$3;
import com.yy.huanju.commonModel.bbst.KtvReqHelper$4;
import com.yy.huanju.commonModel.bbst.KtvReqHelper$6;
import com.yy.huanju.commonModel.bbst.KtvReqHelper$7;
import com.yy.huanju.commonModel.bbst.KtvReqHelper$8;
import com.yy.huanju.commonView.BaseActivity;
import com.yy.huanju.ktv.model.KtvBindModel;

import dora.voice.changer.R;

import java.lang.ref.WeakReference;
import java.util.List;

import ktv.AliKtvRechargeOrderReq;
import ktv.AliKtvRenewOrderReq;
import ktv.KtvEnteredRoomReq;
import ktv.WxKtvRechargeOrderReq;
import ktv.WxKtvRenewOrderReq;

import sg.bigo.hello.room.impl.utils.PathFrom;
import sg.bigo.hello.room.impl.utils.PathTo;

/**
 * presenter for ktv bind and pay: sends the pay order requests and forwards model callbacks to the view
 *
 */

public class KtvPayPresenter implements KtvBindModel.KtvBindCallback {
    /**
     * ktv bind model
     */
    public KtvBindModel ktvModel = new KtvBindModel();

    /**
     * ktv view to show progress bar or message
     */
    public KtvView view;

    /**
     * callback of the last enter room request
     */
    public RoomSessionManager.RoomEnterCallback roomListener;


    /**
     * sends a ktv entered room request when the room state changes to 0
     */
    public RoomEventListener ktvRoomListener = new RoomCreateCallback() {
        // Playing states are ignored. Only room state 0 sends the request, with the uid argument
        // used as the room id and a fresh sequence id.
        @Override
        public void onPathChanged(int roomState, long uid, boolean isPlaying, PathFrom from, PathTo to, int pathChangeCount) {
            if (isPlaying) {
                return;
            }
            if (roomState == 0) {
                KtvReqHelper helper = KtvReqHelper.getInstance();
                KtvEnteredRoomReq req = new KtvEnteredRoomReq();
                req.seqId = ProtoSourceHelper.getInstance().nextSeqId();
                req.roomId = uid;
                KtvReqHelper$3 reqCallback = new KtvReqHelper$3(helper);
                ProtoSourceHelper.getInstance().send(req, reqCallback);
            }
        }
    };

    /**
     * The presenter is added to the model's listeners only if absent, so it is registered at most
     * once on this model. ktvRoomListener is then subscribed to room state changes.
     */
    public KtvPayPresenter(KtvView mKtvView, BaseActivity mActivity) {
        new Handler(Looper.getMainLooper());
        if (ktvModel.listeners.indexOf(this) < 0) {
            ktvModel.listeners.add(this);
        }
        view = mKtvView;
        RoomSessionManager.getInstance().addRoomStateListener(ktvRoomListener);
    }

    @Override
    public void onKuidReceived(long roomId) {
        // The callback is kept in roomListener because the room manager gets only a WeakReference
        // to it. Without this strong field, the callback could be collected before the enter
        // result arrives.
        RoomEnterCallback callback = new RoomEnterCallback(this);
        roomListener = callback;
        EnterRoomInfo builder;
        builder = new EnterRoomInfo(null);
        builder.roomId = roomId;
        builder.entryType = 13;
        builder.listenerRef = callback != null ? new WeakReference<>(callback) : null;
        // one of room info, room id or uid is needed to enter a room
        if (builder.roomInfo == null && builder.roomId == 0L && builder.uid == 0) {
            Logger.error("EnterRoomInfo", "build: room info or room id or uid must have one");
            builder = null;
        }
        RoomSessionManager.getInstance().enterRoom(builder, PathFrom.Normal, PathTo.Normal);

    }

    /**
     * Model timeouts are ignored by this presenter; the view is not notified.
     */
    @Override
    public void onTimeout() {
    }



    /**
     * Any bind state change, true or false, just hides the progress indicator.
     */
    @Override
    public void onBindStateChanged(boolean isBind) {
        if (view != null) {
            view.hideProgress();
        }
    }

    @Override
    public void onBindKtvFail(int errorCode) {
        if (view != null) {
            view.onBindKtvFail(errorCode);
        }
    }

    @Override
    public void onCountdownStart() {
        if (view != null) {
            // The view receives a string resource id, not text.
            view.showProgress( R.string.a35 );
        }
    }

    @Override
    public void onPayCallBack(int payType, int result) {
        if (view != null) {
            view.onPayCallBack(payType, result);
        }
    }

    @Override
    public void onTokenReceived(String token) {
        if (view != null) {
            // The token is appended as the entire query string of the pay page address.
            view.showPay("https://pay.example/ktv/pay/index2?" + token);
        }
    }


    /**
     * Sends an Alipay recharge order with the cached uid and with buyParams appended to the
     * request's coupons. The reply goes through KtvReqHelper$7 to a WalletPayCallback, which pays
     * only when needBind is set and payType is 2.
     */
    public void payAlipayByList(Activity activity, final int kuid, boolean needBind, int payType, int rechargeId, List buyParams) {
        KtvReqHelper helper = KtvReqHelper.getInstance();
        WalletPayCallback callback = new WalletPayCallback(ktvModel, needBind, payType, activity);
        AliKtvRechargeOrderReq req = new AliKtvRechargeOrderReq();
        // Each request takes a new sequence id from ProtoSourceHelper just before it is built and
        // sent.
        req.seqId = ProtoSourceHelper.getInstance().nextSeqId();
        req.appId = 18;
        req.kUid = kuid;
        req.rechargeId = rechargeId;
        req.rechargeChannel = "\u652f\u4ed8\u5b9d\u5feb\u6377\u652f\u4ed8";
        req.uid = ConfigUidCache.getInstance().getUid();
        req.vecCoupons.addAll(buyParams);
        KtvReqHelper$7 reqCallback = new KtvReqHelper$7(helper, callback);
        ProtoSourceHelper.getInstance().send(req, reqCallback);
    }

    /**
     * WeChat counterpart of payAlipayByList, taking needBind first and no activity. The reply goes
     * through KtvReqHelper$4 to a KtvBindPayCallback, which pays only when needBind is set and
     * payType is 1.
     */
    public void payWechatByList(boolean needBind, int kuid, int payType, int rechargeId, List buyParams) {
        KtvReqHelper helper = KtvReqHelper.getInstance();
        KtvBindPayCallback callback = new KtvBindPayCallback(ktvModel, needBind, payType);
        WxKtvRechargeOrderReq req = new WxKtvRechargeOrderReq();
        req.seqId = ProtoSourceHelper.getInstance().nextSeqId();
        req.appId = 18;
        req.kUid = kuid;
        req.rechargeId = rechargeId;
        req.rechargeChannel = "\u5fae\u4fe1\u652f\u4ed8";
        req.uid = ConfigUidCache.getInstance().getUid();
        req.vecCoupons.addAll(buyParams);
        KtvReqHelper$4 reqCallback = new KtvReqHelper$4(helper, callback);
        ProtoSourceHelper.getInstance().send(req, reqCallback);
    }

    /**
     * Sends an Alipay renew order carrying the token, the price and comeFrom as redPacketId, with
     * no uid or coupons. The reply goes via KtvReqHelper$8 to a WalletOnlyPayCallback, which needs
     * payType 2 and a non-null activity.
     */
    public void payAlipay(Activity activity, final int payType, final int rechargeId, final int kuid, int price, String token, String comeFrom) {
        KtvReqHelper helper = KtvReqHelper.getInstance();
        WalletOnlyPayCallback callback = new WalletOnlyPayCallback(ktvModel, payType, activity);
        AliKtvRenewOrderReq req = new AliKtvRenewOrderReq();
        req.seqId = ProtoSourceHelper.getInstance().nextSeqId();
        req.appId = 18;
        req.kuid = kuid;
        req.rechargeId = rechargeId;
        req.rechargeChannel = "\u652f\u4ed8\u5b9d\u5feb\u6377\u652f\u4ed8";
        req.token = token;
        req.price = price;
        req.redPacketId = comeFrom;
        KtvReqHelper$8 reqCallback = new KtvReqHelper$8(helper, callback);
        ProtoSourceHelper.getInstance().send(req, reqCallback);
    }

    /**
     * WeChat renew counterpart, taking no activity. The reply goes via KtvReqHelper$6 to a
     * KtvPayCallback, which pays only for payType 1.
     */
    public void payWechat(int payType, final int rechargeId, final int kuid, int price, String token, String comeFrom) {
        KtvReqHelper helper = KtvReqHelper.getInstance();
        KtvPayCallback callback = new KtvPayCallback(ktvModel, payType);
        WxKtvRenewOrderReq req = new WxKtvRenewOrderReq();
        req.seqId = ProtoSourceHelper.getInstance().nextSeqId();
        req.appId = 18;
        req.kuid = kuid;
        req.rechargeId = rechargeId;
        req.rechargeChannel = "\u5fae\u4fe1\u652f\u4ed8";
        req.token = token;
        req.price = price;
        req.redPacketId = comeFrom;
        KtvReqHelper$6 reqCallback = new KtvReqHelper$6(helper, callback);
        ProtoSourceHelper.getInstance().send(req, reqCallback);
    }
}
