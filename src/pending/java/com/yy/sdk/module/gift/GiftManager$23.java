/*
 * Handles a WxRechargeOrderAck reply. resCode 200 forwards orderId, orderInfo, payParams and sign
 * to onWxRechargeOrder; any other code goes to onFailure, and a timeout to onFailure(13). A null
 * listener makes every path a no-op.
 */
package com.yy.sdk.module.gift;

import android.os.RemoteException;

import app.gift.ranking.GiftResult;
import app.gift.pcs.WxRechargeOrderAck;

import sg.bigo.svcapi.RequestCallback;

public class GiftManager$23 extends RequestCallback<WxRechargeOrderAck> {
    public final GiftManager manager;
    public final GiftResult giftResult;

    public GiftManager$23(GiftManager manager, GiftResult giftResult) {
        this.manager = manager;
        this.giftResult = giftResult;
    }

    @Override
    public void onResponse(WxRechargeOrderAck res) {
        GiftResult listener = this.giftResult;
        if (listener != null) {
            int resCode = res.resCode;
            if (resCode == 200) {
                try {
                    // resCode is not passed on the success path, so the listener learns of success
                    // only from this method being called.
                    listener.onWxRechargeOrder(res.orderId, res.orderInfo, res.payParams, res.sign);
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
