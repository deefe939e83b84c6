/*
 * Handles a StringListRes reply. resCode 200 turns the strings list into a String array and passes
 * it with the reply's type to onStringList; any other code goes to onFailure, and a timeout to
 * onFailure(13). A null listener makes every path a no-op.
 */
package com.yy.sdk.module.gift;

import android.os.RemoteException;

import app.gift.ranking.GiftResult;
import app.gift.pcs.StringListRes;

import sg.bigo.svcapi.RequestCallback;

public class GiftManager$6 extends RequestCallback<StringListRes> {
    public final GiftManager manager;
    public final GiftResult giftResult;

    public GiftManager$6(GiftManager manager, GiftResult giftResult) {
        this.manager = manager;
        this.giftResult = giftResult;
    }

    @Override
    public void onResponse(StringListRes res) {
        GiftResult listener = this.giftResult;
        if (listener != null) {
            int resCode = res.resCode;
            if (resCode == 200) {
                try {
                    // An empty strings list yields a zero-length array. The listener gets the
                    // reply's type alongside it but not resCode.
                    String[] strings = res.strings.toArray(new String[0]);
                    listener.onStringList(res.type, strings);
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
