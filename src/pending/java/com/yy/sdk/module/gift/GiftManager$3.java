/*
 * Handles a GiftListAck reply. resCode 200 turns the giftInfos list into a GiftInfo array and
 * passes it with the reply's version to onGiftList; any other code goes to onFailure, and a
 * timeout to onFailure(13). A null listener makes every path a no-op.
 */
package com.yy.sdk.module.gift;

import android.os.RemoteException;

import app.gift.ranking.GiftResult;
import base.client.sdk.proto.pcs.GiftListAck;

import sg.bigo.svcapi.RequestCallback;

public class GiftManager$3 extends RequestCallback<GiftListAck> {
    public final GiftManager manager;
    public final GiftResult giftResult;

    public GiftManager$3(GiftManager manager, GiftResult giftResult) {
        this.manager = manager;
        this.giftResult = giftResult;
    }

    @Override
    public void onResponse(GiftListAck res) {
        GiftResult listener = this.giftResult;
        if (listener != null) {
            int resCode = res.resCode;
            if (resCode == 200) {
                try {
                    // An empty giftInfos list yields a zero-length array. resCode itself is not
                    // forwarded on this path.
                    GiftInfo[] infos = res.giftInfos.toArray(new GiftInfo[0]);
                    listener.onGiftList(res.version, infos);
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
