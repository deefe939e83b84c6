/*
 * Handles a GetRechargeInfosAck reply. resCode 200 passes version and rechargeInfos to
 * onRechargeInfos; any other code goes to onFailure with that code, and a timeout to
 * onFailure(13). A null listener makes every path a no-op.
 */
package com.yy.sdk.module.gift;

import android.os.RemoteException;

import app.gift.ranking.GiftResult;
import app.gift.pcs.GetRechargeInfosAck;

import sg.bigo.svcapi.RequestCallback;

public class GiftManager$7 extends RequestCallback<GetRechargeInfosAck> {
    public final GiftManager manager;
    public final GiftResult giftResult;

    public GiftManager$7(GiftManager manager, GiftResult giftResult) {
        this.manager = manager;
        this.giftResult = giftResult;
    }

    @Override
    public void onResponse(GetRechargeInfosAck res) {
        GiftResult listener = this.giftResult;
        if (listener != null) {
            int resCode = res.resCode;
            if (resCode == 200) {
                try {
                    // rechargeInfos is handed on as the reply holds it, with no array conversion,
                    // unlike the list-carrying callbacks above.
                    listener.onRechargeInfos(res.version, res.rechargeInfos);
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
