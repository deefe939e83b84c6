/*
 * Callback for the updateTelGetPin request. A resCode of 200 becomes onCompleted and any other
 * code is passed to onResult unchanged. A timeout is logged and then reported as code 13.
 */
package com.yy.sdk.module.userinfo;

import android.os.RemoteException;

import app.logging.Logger;
import app.notification2.LoginCallback;
import app.buddy.remark.UpdateTelGetPinRes;

import sg.bigo.svcapi.RequestCallback;

public class AppUserInfoManager$14 extends RequestCallback<UpdateTelGetPinRes> {
    public final AppUserInfoManager manager;
    public final LoginCallback val$listener;

    /**
     * The manager reference is stored but neither handler reads it.
     */
    public AppUserInfoManager$14(AppUserInfoManager appUserInfoManager, LoginCallback loginCallback) {
        this.manager = appUserInfoManager;
        this.val$listener = loginCallback;
    }

    @Override
    public void onTimeout() {
        Logger.warn("lorlator-app", "AppUMgr:updateTelGetPin timeout.");
        try {
            if (this.val$listener != null) {
                this.val$listener.onResult(13, null);
            }
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    /**
     * With a null listener the reply is ignored. A RemoteException from either callback method is
     * printed and dropped. For example, resCode 453 reaches the listener as onResult(453, null).
     */
    @Override
    public void onResponse(UpdateTelGetPinRes updateTelGetPinRes) {
        LoginCallback loginCallback = this.val$listener;
        if (loginCallback != null) {
            try {
                int resCode = updateTelGetPinRes.resCode;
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
