/*
 * Maps the reply to a set-home-page request onto LoginCallback. resCode 200 calls onCompleted, any
 * other code calls onResult with that code and a null second argument, and a timeout calls
 * onResult(13, null).
 */
package com.yy.sdk.module.expand;

import android.os.RemoteException;

import app.notification2.LoginCallback;
import app.homepage.SetHomePageInfoRes;

import sg.bigo.svcapi.RequestCallback;

public class SetHomePageInfoCallback extends RequestCallback<SetHomePageInfoRes> {

    private final LoginCallback listener;
    private final ExpandManager expandManager;

    public SetHomePageInfoCallback(ExpandManager expandManager, LoginCallback loginCallback) {
        this.expandManager = expandManager;
        this.listener = loginCallback;
    }

    @Override
    public void onTimeout() {
        try {
            // The null check keeps a caller that passed no callback from failing; the outcome is
            // then simply lost.
            if (this.listener != null) {
                this.listener.onResult(13, null);
            }
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onResponse(SetHomePageInfoRes setHomePageInfoRes) {
        if (this.listener != null) {
            int currentResCode = setHomePageInfoRes.resCode;
            if (currentResCode == 200) {
                try {
                    // Success carries no data, because no other field of the reply is read.
                    this.listener.onCompleted();
                } catch (RemoteException e) {
                    e.printStackTrace();
                }
            } else {
                try {
                    this.listener.onResult(currentResCode, null);
                } catch (RemoteException e2) {
                    e2.printStackTrace();
                }
            }
        }
    }
}
