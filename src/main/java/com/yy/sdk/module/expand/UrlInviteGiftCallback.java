/*
 * Turns the reply to a URL-invite gift query into UserUrlInviteGiftListener calls. On resCode 200
 * all nine reply fields go to onUrlInviteGift in one call, any other code goes to onResult
 * unchanged, and a timeout goes to onResult as 13.
 */
package com.yy.sdk.module.expand;

import android.os.RemoteException;

import app.chatroom.expand.UserUrlInviteGiftListener;
import app.homepage.UrlInviteGiftInfoRes;

import sg.bigo.svcapi.RequestCallback;

public class UrlInviteGiftCallback extends RequestCallback<UrlInviteGiftInfoRes> {
    private final UserUrlInviteGiftListener listener;
    private final ExpandManager expandManager;

    public UrlInviteGiftCallback(ExpandManager expandManager, UserUrlInviteGiftListener listener) {
        this.expandManager = expandManager;
        this.listener = listener;
    }

    @Override
    public void onTimeout() {
        try {
            if (this.listener != null) {
                this.listener.onResult(13);
            }
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onResponse(UrlInviteGiftInfoRes urlInviteGiftInfoRes) {
        // Nothing is delivered on either path when the listener is null.
        if (this.listener != null) {
            int currentResCode = urlInviteGiftInfoRes.resCode;
            if (currentResCode == 200) {
                try {
                    // Arguments are passed in the listener's parameter order, so a field added to
                    // the reply must also be added here in the matching position.
                    this.listener.onUrlInviteGift(urlInviteGiftInfoRes.vGiftTypeId, urlInviteGiftInfoRes.vmTypeId, urlInviteGiftInfoRes.vmExchangeRate, urlInviteGiftInfoRes.vGiftName, urlInviteGiftInfoRes.imgUrl, urlInviteGiftInfoRes.todayGiftNum, urlInviteGiftInfoRes.totalGiftNum, urlInviteGiftInfoRes.downloadUrl, urlInviteGiftInfoRes.information);
                } catch (RemoteException e) {
                    e.printStackTrace();
                }
            } else {
                try {
                    this.listener.onResult(currentResCode);
                } catch (RemoteException e2) {
                    e2.printStackTrace();
                }
            }
        }
    }
}
