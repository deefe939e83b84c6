/*
 * Turns the reply to an invite-switch request into IntResultListener calls. On resCode 200 the
 * reply's switchOpen goes to onIntResult, while any other code, or 13 on timeout, goes to
 * onIntStatus.
 */
package com.yy.sdk.module.expand;

import android.os.RemoteException;

import app.notification2.IntResultListener;
import app.homepage.InviteUserSwitchRes;

import sg.bigo.svcapi.RequestCallback;

public class InviteUserSwitchCallback extends RequestCallback<InviteUserSwitchRes> {
    private final IntResultListener listener;
    private final ExpandManager expandManager;

    public InviteUserSwitchCallback(ExpandManager expandManager, IntResultListener listener) {
        this.expandManager = expandManager;
        this.listener = listener;
    }

    @Override
    public void onTimeout() {
        try {
            if (this.listener != null) {
                // Status codes and the switch value go to separate methods, so a switchOpen value
                // can't be mistaken for an error code such as this 13.
                this.listener.onIntStatus(13);
            }
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onResponse(InviteUserSwitchRes inviteUserSwitchRes) {
        // With a null listener the reply is left unread and nothing is reported.
        if (this.listener != null) {
            int currentResCode = inviteUserSwitchRes.resCode;
            if (currentResCode == 200) {
                try {
                    this.listener.onIntResult(inviteUserSwitchRes.switchOpen);
                } catch (RemoteException e) {
                    e.printStackTrace();
                }
            } else {
                try {
                    this.listener.onIntStatus(currentResCode);
                } catch (RemoteException e2) {
                    e2.printStackTrace();
                }
            }
        }
    }
}
