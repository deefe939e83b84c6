/*
 * Handles a RechargeOrder reply. resCode 200 passes uid, orderId, productId, amount and extra to
 * onRechargeOrder; any other code goes to onFailure with that code, and a timeout to
 * onFailure(13). A null listener makes every path a no-op, and a RemoteException from the listener
 * is printed.
 */
package com.yy.sdk.module.gift;

import android.os.RemoteException;

import app.gift.ranking.GiftResult;
import app.gift.pcs.RechargeOrder;

import sg.bigo.svcapi.RequestCallback;

public class GiftManager$8 extends RequestCallback<RechargeOrder> {
    public final GiftManager manager;
    public final GiftResult giftResult;

    public GiftManager$8(GiftManager manager, GiftResult giftResult) {
        this.manager = manager;
        this.giftResult = giftResult;
    }

    @Override
    public void onResponse(RechargeOrder res) {
        GiftResult listener = this.giftResult;
        if (listener != null) {
            int resCode = res.resCode;
            if (resCode == 200) {
                try {
                    // The order fields are forwarded only on code 200; a failing reply passes
                    // nothing but its code.
                    listener.onRechargeOrder(res.uid, res.orderId, res.productId, res.amount, res.extra);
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
