/*
 * Callback for the updateUserInfoMap request, whose reply is a FlagsPush. A flag of 0 means
 * success and calls onCompleted. Any nonzero flag is reported as code 12 rather than the flag
 * value itself. A timeout logs and then reports 13.
 */
package com.yy.sdk.module.userinfo;

import android.os.RemoteException;

import app.logging.Logger;
import app.notification2.LoginCallback;
import app.buddy.remark.FlagsPush;

import sg.bigo.svcapi.RequestCallback;

public class AppUserInfoManager$4 extends RequestCallback<FlagsPush> {
    public final AppUserInfoManager manager;
    public final LoginCallback val$listener;

    public AppUserInfoManager$4(AppUserInfoManager appUserInfoManager, LoginCallback loginCallback) {
        this.manager = appUserInfoManager;
        this.val$listener = loginCallback;
    }

    @Override
    public void onTimeout() {
        Logger.warn("lorlator-app", "AppUMgr:updateUserInfoMap timeout.");
        try {
            if (this.val$listener != null) {
                this.val$listener.onResult(13, null);
            }
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    /**
     * For example, flag 3 reaches the listener as onResult(12, null). The actual flag value is not
     * passed on, so callers cannot tell nonzero flags apart.
     */
    @Override
    public void onResponse(FlagsPush flagsPush) {
        LoginCallback loginCallback = this.val$listener;
        if (loginCallback != null) {
            if (flagsPush.flag == 0) {
                try {
                    loginCallback.onCompleted();
                } catch (RemoteException e) {
                    e.printStackTrace();
                }
            } else {
                try {
                    loginCallback.onResult(12, null);
                } catch (RemoteException e2) {
                    e2.printStackTrace();
                }
            }
        }
    }
}
