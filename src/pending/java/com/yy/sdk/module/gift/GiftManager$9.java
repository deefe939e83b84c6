/*
 * Handles a RechargeOrderV2Ack reply. resCode 200 passes uid, orderId, productId, amount,
 * currency, payUrl and extra to onRechargeOrderV2; any other code goes to onFailure, and a timeout
 * to onFailure(13). A null listener makes every path a no-op, and listener RemoteExceptions are
 * printed.
 */
package com.yy.sdk.module.gift;

import android.os.RemoteException;

import app.gift.ranking.GiftResult;
import app.gift.pcs.RechargeOrderV2Ack;

import sg.bigo.svcapi.RequestCallback;

public class GiftManager$9 extends RequestCallback<RechargeOrderV2Ack> {
    public final GiftManager manager;
    public final GiftResult giftResult;

    public GiftManager$9(GiftManager manager, GiftResult giftResult) {
        this.manager = manager;
        this.giftResult = giftResult;
    }

    @Override
    public void onResponse(RechargeOrderV2Ack res) {
        GiftResult listener = this.giftResult;
        if (listener != null) {
            int resCode = res.resCode;
            if (resCode == 200) {
                try {
                    // Compared with the RechargeOrder callback, this adds currency and payUrl and
                    // still does not pass resCode.
                    listener.onRechargeOrderV2(res.uid, res.orderId, res.productId, res.amount, res.currency, res.payUrl, res.extra);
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
