/*
 * Handles the reply to a request answered with a ThreeIntPacket. A reply passes the packet's appId
 * and resCode to the held GiftResult's onIntResult, and a timeout calls onFailure(13). A null
 * GiftResult makes both paths do nothing, and a RemoteException thrown by the listener is printed
 * rather than rethrown.
 */
package com.yy.sdk.module.gift;

import android.os.RemoteException;

import app.gift.ranking.GiftResult;
import app.gift.pcs.ThreeIntPacket;

import sg.bigo.svcapi.RequestCallback;

public class GiftManager$26 extends RequestCallback<ThreeIntPacket> {
    public final GiftManager manager;
    public final GiftResult giftResult;

    public GiftManager$26(GiftManager manager, GiftResult giftResult) {
        this.manager = manager;
        this.giftResult = giftResult;
    }

    @Override
    public void onResponse(ThreeIntPacket intPacket) {
        GiftResult listener = this.giftResult;
        if (listener == null) {
            return;
        }
        try {
            listener.onIntResult(intPacket.appId, intPacket.resCode);
        } catch (RemoteException e) {
            e.printStackTrace();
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
