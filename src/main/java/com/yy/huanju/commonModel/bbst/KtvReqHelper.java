/*
 * Lazily created singleton whose constructor registers a push callback that acknowledges every
 * JoinKtvRoomInfoNotify; it also sends the KTV status request. The nested interfaces are the
 * result listeners that the KtvReqHelper$ reply handlers call.
 */
package com.yy.huanju.commonModel.bbst;

import com.yy.sdk.module.gift.WXChargeInfo;

import app.ipc.client.ProtoSourceHelper;

import ktv.JoinKtvRoomInfoNotify;
import ktv.JoinKtvRoomInfoNotifyAck;

import sg.bigo.svcapi.PushCallBack;
import ktv.GetMyKtvStatusReq;

public class KtvReqHelper {
    public static KtvReqHelper instance;
    public PushCallBack pushCallBack = new PushCallBack<JoinKtvRoomInfoNotify>() {
        @Override
        public void onPush(JoinKtvRoomInfoNotify notify) {
            // The ack copies the notify's seqId and always carries resCode 200, whatever the
            // notify contains, and it is sent without waiting for a reply.
            JoinKtvRoomInfoNotifyAck ack = new JoinKtvRoomInfoNotifyAck();
            ack.seqId = notify.seqId;
            ack.resCode = 200;
            ProtoSourceHelper.getInstance().sendWithoutCallback(ack);
        }
    };

    public static synchronized KtvReqHelper getInstance() {
        KtvReqHelper ktvReqHelper;
        synchronized (KtvReqHelper.class) {
            if (instance == null) {
                instance = new KtvReqHelper();
            }
            ktvReqHelper = instance;
        }
        return ktvReqHelper;
    }

    public KtvReqHelper() {
        ProtoSourceHelper.getInstance().registerPush(this.pushCallBack);
    }

    public interface ChargeInfoCallback {
        void onChargeInfo(WXChargeInfo wXChargeInfo, int i);
    }

    public interface ErrorCallback {
        void onError(int i, String str);
    }

    /**
     * Declares no methods; KtvReqHelper$1 casts it to PayInfoHolder.
     */
    public interface KtvBindListener {
    }

    public interface StatusCallback {
        void onResult(String str, int i);
    }

    /**
     * Asks whether KTV is open for this user; KtvReqHelper$5 shows or hides the KTV menu entry
     * from the answer.
     */
    public void getMyKtvStatus() {
        ktv.GetMyKtvStatusReq req = new ktv.GetMyKtvStatusReq();
        // Each request takes a fresh seqId from ProtoSourceHelper.
        req.seqId = ProtoSourceHelper.getInstance().getNextSeqId();
        req.appId = 18;
        req.channel = solrilin.AppUtils.channel;
        ProtoSourceHelper.getInstance().send(req, new KtvReqHelper$5(this));
    }
}
