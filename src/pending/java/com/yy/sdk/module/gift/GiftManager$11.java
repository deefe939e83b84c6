/*
 * Handles a SequencedLongPacket reply by reading only its resCode. 200 calls
 * onRequireRevsResult(200), any other code calls onFailure with that code, and a timeout calls
 * onFailure(13). The listener is fixed at construction and skipped when null, and a
 * RemoteException it throws is printed.
 */
package com.yy.sdk.module.gift;

import android.os.RemoteException;

import app.gift.ranking.GiftResult;
import app.gift.pcs.SequencedLongPacket;

import sg.bigo.svcapi.RequestCallback;

public class GiftManager$11 extends RequestCallback<SequencedLongPacket> {
    public final GiftManager manager;
    public final GiftResult giftResult;

    public GiftManager$11(GiftManager manager, GiftResult giftResult) {
        this.manager = manager;
        this.giftResult = giftResult;
    }

    @Override
    public void onResponse(SequencedLongPacket res) {
        GiftResult listener = this.giftResult;
        if (listener != null) {
            // For example, resCode 404 skips onRequireRevsResult and reaches onFailure(404).
            int resCode = res.resCode;
            if (resCode == 200) {
                try {
                    listener.onRequireRevsResult(resCode);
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
            // Like onResponse, this calls giftResult only when it is set.
            if (this.giftResult != null) {
                this.giftResult.onFailure(13);
            }
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }
}
