/*
 * Handles a GiftStatusCodeAck reply, treating two codes as results. 200 and 504 both pass resCode,
 * status, detail and information to onGiftStatusCode; any other code goes to onFailure, and a
 * timeout to onFailure(13).
 */
package com.yy.sdk.module.gift;

import android.os.RemoteException;

import app.gift.ranking.GiftResult;
import base.client.sdk.proto.pcs.GiftStatusCodeAck;

import sg.bigo.svcapi.RequestCallback;

public class GiftManager$14 extends RequestCallback<GiftStatusCodeAck> {
    public final GiftManager manager;
    public final GiftResult giftResult;

    public GiftManager$14(GiftManager manager, GiftResult giftResult) {
        this.manager = manager;
        this.giftResult = giftResult;
    }

    @Override
    public void onResponse(GiftStatusCodeAck res) {
        GiftResult listener = this.giftResult;
        if (listener != null) {
            int resCode = res.resCode;
            // The test is written as the failure case. For example, 504 makes it false and reaches
            // onGiftStatusCode(504, ...), while 500 makes it true and reaches onFailure(500). The
            // listener has to read resCode to tell 200 from 504.
            if (resCode != 200 && resCode != 504) {
                try {
                    listener.onFailure(resCode);
                } catch (RemoteException e) {
                    e.printStackTrace();
                }
            } else {
                try {
                    listener.onGiftStatusCode(resCode, res.status, res.detail, res.information);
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
