/*
 * Callback for the updateTelephone request, whose reply is a FourIntMessage. Only its resCode is
 * read: 200 becomes onCompleted and any other value goes to onResult unchanged. A timeout reports
 * code 13 to a non-null callback.
 */
package com.yy.sdk.module.userinfo;

import android.os.RemoteException;

import app.logging.Logger;
import app.notification2.LoginCallback;
import app.buddy.remark.FourIntMessage;

import sg.bigo.svcapi.RequestCallback;

public class AppUserInfoManager$15 extends RequestCallback<FourIntMessage> {
    public final AppUserInfoManager manager;
    public final LoginCallback val$listener;

    /**
     * The manager reference is stored but neither handler reads it.
     */
    public AppUserInfoManager$15(AppUserInfoManager appUserInfoManager, LoginCallback loginCallback) {
        this.manager = appUserInfoManager;
        this.val$listener = loginCallback;
    }

    @Override
    public void onTimeout() {
        Logger.warn("lorlator-app", "AppUMgr:updateTelephone timeout.");
        try {
            if (this.val$listener != null) {
                this.val$listener.onResult(13, null);
            }
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        Logger.warn("lorlator-app", "AppUMgr:updateTelephone timeout.");
    }

    /**
     * A null listener drops the reply. Otherwise, resCode 409 for example reaches the listener as
     * onResult(409, null), while a RemoteException from either call is printed.
     */
    @Override
    public void onResponse(FourIntMessage fourIntMessage) {
        LoginCallback loginCallback = this.val$listener;
        if (loginCallback != null) {
            try {
                int resCode = fourIntMessage.resCode;
                if (resCode == 200) {
                    loginCallback.onCompleted();
                } else {
                    loginCallback.onResult(resCode, null);
                }
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
    }
}
