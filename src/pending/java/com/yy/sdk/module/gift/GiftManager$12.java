/*
 * Handles the reply to a simple gift send. On a 200 reply it first records the original
 * GiveGiftsSimpleAck through GiftManager.reportGiftRequest, then passes resCode and data to
 * onSimpleGiftSent. Other codes go to onFailure and a timeout to onFailure(13).
 */
package com.yy.sdk.module.gift;

import android.os.RemoteException;

import app.gift.ranking.GiftResult;
import app.gift.pcs.GiveGiftsSimpleAck;
import base.client.sdk.proto.pcs.GiveGiftsSimpleRes;

import sg.bigo.svcapi.RequestCallback;

public class GiftManager$12 extends RequestCallback<GiveGiftsSimpleRes> {
    public final GiftManager manager;
    /**
     * The local record is built from this stored request; the reply is read only for resCode and
     * data.
     */
    public final GiveGiftsSimpleAck request;
    public final GiftResult giftResult;

    public GiftManager$12(GiftManager manager, GiveGiftsSimpleAck request, GiftResult giftResult) {
        this.manager = manager;
        this.request = request;
        this.giftResult = giftResult;
    }

    @Override
    public void onResponse(GiveGiftsSimpleRes res) {
        GiveGiftsSimpleAck req = this.request;
        GiftResult listener = this.giftResult;
        int resCode = res.resCode;
        if (resCode == 200) {
            try {
                // Recording happens even with a null listener and runs before the listener call,
                // so a RemoteException from onSimpleGiftSent cannot undo it. A null stored request
                // skips only the record.
                if (req != null) {
                    this.manager.reportGiftRequest(req);
                }
                if (listener != null) {
                    listener.onSimpleGiftSent(res.resCode, res.data);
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
