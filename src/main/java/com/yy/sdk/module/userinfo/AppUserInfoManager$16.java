/*
 * Callback for the updateBuddyRemark request, acknowledged with an IntPayloadAck. A resCode of 200
 * becomes onCompleted and any other code goes to onResult unchanged. A timeout logs and then
 * reports code 13.
 */
package com.yy.sdk.module.userinfo;

import android.os.RemoteException;

import app.logging.Logger;
import app.notification2.LoginCallback;
import app.buddy.remark.IntPayloadAck;

import sg.bigo.svcapi.RequestCallback;

public class AppUserInfoManager$16 extends RequestCallback<IntPayloadAck> {
    public final AppUserInfoManager manager;
    public final LoginCallback val$listener;

    /**
     * The manager reference is stored but neither handler reads it.
     */
    public AppUserInfoManager$16(AppUserInfoManager appUserInfoManager, LoginCallback loginCallback) {
        this.manager = appUserInfoManager;
        this.val$listener = loginCallback;
    }

    @Override
    public void onTimeout() {
        Logger.warn("lorlator-app", "AppUMgr:updateBuddyRemark timeout.");
        try {
            if (this.val$listener != null) {
                this.val$listener.onResult(13, null);
            }
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    /**
     * Each branch has its own try block, so a failed remote call is printed and dropped without
     * affecting the other path. A null listener skips both branches. For example, code 500 is
     * delivered as onResult(500, null).
     */
    @Override
    public void onResponse(IntPayloadAck intPayloadAck) {
        LoginCallback loginCallback = this.val$listener;
        if (loginCallback != null) {
            int resCode = intPayloadAck.resCode;
            if (resCode == 200) {
                try {
                    loginCallback.onCompleted();
                } catch (RemoteException e) {
                    e.printStackTrace();
                }
            } else {
                try {
                    loginCallback.onResult(resCode, null);
                } catch (RemoteException e) {
                    e.printStackTrace();
                }
            }
        }
    }
}
