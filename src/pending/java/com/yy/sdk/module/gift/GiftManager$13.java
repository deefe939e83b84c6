/*
 * Handles the reply to a gift send. On a 200 reply it hands the stored GiftSendReq to
 * GiftManager.reportGiftSend, then passes resCode and data to onGiftSent. Other codes go to
 * onFailure and a timeout to onFailure(13).
 */
package com.yy.sdk.module.gift;

import android.os.RemoteException;

import app.gift.ranking.GiftResult;
import base.client.sdk.proto.pcs.GiftSendReq;
import base.client.sdk.proto.pcs.GiftSendRes;

import sg.bigo.svcapi.RequestCallback;

public class GiftManager$13 extends RequestCallback<GiftSendRes> {
    public final GiftManager manager;
    public final GiftSendReq request;
    public final GiftResult giftResult;

    public GiftManager$13(GiftManager manager, GiftSendReq request, GiftResult giftResult) {
        this.manager = manager;
        this.request = request;
        this.giftResult = giftResult;
    }

    @Override
    public void onResponse(GiftSendRes res) {
        GiftSendReq req = this.request;
        GiftResult listener = this.giftResult;
        int resCode = res.resCode;
        if (resCode == 200) {
            try {
                // The report runs before the listener and does not depend on it, so it still
                // happens with a null listener. A null stored request skips only the report.
                if (req != null) {
                    this.manager.reportGiftSend(req);
                }
                if (listener != null) {
                    listener.onGiftSent(res.resCode, res.data);
                }
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        } else if (listener != null) {
            try {
                listener.onFailure(resCode);
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onTimeout() {
        try {
            if (this.giftResult != null) {
                this.giftResult.onFailure(13);
            }
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }
}
