/*
 * Callback for the request logged as updatePasswordWithUserNamePinCode. A reply is passed with the
 * captured callback to AppUserInfoManager.notifyPasswordResult, which maps resultCode 200 to
 * onCompleted and other codes to onResult. A timeout reports code 13 to a non-null callback and
 * then logs.
 */
package com.yy.sdk.module.userinfo;

import android.os.RemoteException;

import app.logging.Logger;
import app.notification2.LoginCallback;
import app.auth.proto.AppSimpleRes;

import sg.bigo.svcapi.RequestCallback;

public class AppUserInfoManager$2 extends RequestCallback<AppSimpleRes> {
    public final AppUserInfoManager manager;
    public final LoginCallback val$listener;

    public AppUserInfoManager$2(AppUserInfoManager appUserInfoManager, LoginCallback loginCallback) {
        this.manager = appUserInfoManager;
        this.val$listener = loginCallback;
    }

    /**
     * The RemoteException is printed and dropped, so the warning below is still written.
     */
    @Override
    public void onTimeout() {
        try {
            if (this.val$listener != null) {
                this.val$listener.onResult(13, null);
            }
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        Logger.warn("lorlator-app", "AppUMgr:updatePasswordWithUserNamePinCode timeout.");
    }

    @Override
    public void onResponse(AppSimpleRes appSimpleRes) {
        AppUserInfoManager.notifyPasswordResult(this.manager, appSimpleRes, this.val$listener);
    }
}
