/*
 * Handles a reply typed as GiftMessageReq. resCode 200 passes the code and the reply's message to
 * onErrorMessage; other codes go to onFailure, and a timeout to onFailure(13). A null listener
 * makes every path a no-op.
 */
package com.yy.sdk.module.gift;

import android.os.RemoteException;

import app.gift.ranking.GiftResult;
import app.gift.pcs.GiftMessageReq;

import sg.bigo.svcapi.RequestCallback;

public class GiftManager$15 extends RequestCallback<GiftMessageReq> {
    public final GiftManager manager;
    public final GiftResult giftResult;

    public GiftManager$15(GiftManager manager, GiftResult giftResult) {
        this.manager = manager;
        this.giftResult = giftResult;
    }

    @Override
    public void onResponse(GiftMessageReq res) {
        GiftResult listener = this.giftResult;
        if (listener != null) {
            int resCode = res.resCode;
            // The message is forwarded only on code 200; a failing reply's message is dropped and
            // only its code reaches onFailure.
            if (resCode == 200) {
                try {
                    listener.onErrorMessage(resCode, res.message);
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
