/*
 * Handles a RequireCallList reply. resCode 200 sends the callMsgs list, turned into a
 * RequireCallMsg array, to onRequireCalls; any other code goes to onFailure with that code, and a
 * timeout sends onFailure(13). A null listener makes every path a no-op, and a RemoteException
 * from the listener is printed rather than propagated.
 */
package com.yy.sdk.module.gift;

import android.os.RemoteException;

import app.gift.ranking.GiftResult;
import app.gift.pcs.RequireCallList;

import sg.bigo.svcapi.RequestCallback;

public class GiftManager$10 extends RequestCallback<RequireCallList> {
    public final GiftManager manager;
    public final GiftResult giftResult;

    public GiftManager$10(GiftManager manager, GiftResult giftResult) {
        this.manager = manager;
        this.giftResult = giftResult;
    }

    @Override
    public void onResponse(RequireCallList res) {
        GiftResult listener = this.giftResult;
        if (listener != null) {
            int resCode = res.resCode;
            if (resCode == 200) {
                try {
                    // An empty callMsgs list gives onRequireCalls a zero-length array.
                    listener.onRequireCalls(resCode, res.callMsgs.toArray(new RequireCallMsg[0]));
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
