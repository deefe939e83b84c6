/*
 * Handles a SimpleStringAck reply. resCode 200 passes only the reply's value to onStringResult;
 * any other code goes to onFailure with that code, and a timeout to onFailure(13). A null listener
 * makes every path a no-op, and a RemoteException from the listener is printed rather than
 * rethrown.
 */
package com.yy.sdk.module.gift;

import android.os.RemoteException;

import app.gift.ranking.GiftResult;
import app.gift.pcs.SimpleStringAck;

import sg.bigo.svcapi.RequestCallback;

public class GiftManager$5 extends RequestCallback<SimpleStringAck> {
    public final GiftManager manager;
    public final GiftResult giftResult;

    public GiftManager$5(GiftManager manager, GiftResult giftResult) {
        this.manager = manager;
        this.giftResult = giftResult;
    }

    @Override
    public void onResponse(SimpleStringAck res) {
        GiftResult listener = this.giftResult;
        if (listener != null) {
            int resCode = res.resCode;
            if (resCode == 200) {
                try {
                    // The success code itself is not forwarded; being called is the signal.
                    listener.onStringResult(res.value);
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
