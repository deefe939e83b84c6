/*
 * Handles a GiveGiftsAck reply. It logs every reply, then on resCode 200 passes fromUid, toUid,
 * type, giftTypeId and giftCount to onGiveGifts; other codes go to onFailure, and a timeout to
 * onFailure(13).
 */
package com.yy.sdk.module.gift;

import android.os.RemoteException;

import app.logging.Logger;
import app.gift.ranking.GiftResult;
import app.gift.pcs.GiveGiftsAck;

import sg.bigo.svcapi.RequestCallback;

public class GiftManager$4 extends RequestCallback<GiveGiftsAck> {
    public final GiftManager manager;
    public final GiftResult giftResult;

    public GiftManager$4(GiftManager manager, GiftResult giftResult) {
        this.manager = manager;
        this.giftResult = giftResult;
    }

    @Override
    public void onResponse(GiveGiftsAck res) {
        GiftResult listener = this.giftResult;
        // The log line is written before the listener check, so replies are logged even when
        // nobody receives them.
        Logger.e("GiftManager", "handleGiveGiftsAck res:" + res);
        if (listener != null) {
            int resCode = res.resCode;
            if (resCode == 200) {
                try {
                    // resCode is not passed here, so onGiveGifts being called is itself the
                    // success signal.
                    listener.onGiveGifts(res.fromUid, res.toUid, res.type, res.giftTypeId, res.giftCount);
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
            if (this.giftResult != null) {
                this.giftResult.onFailure(13);
            }
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }
}
