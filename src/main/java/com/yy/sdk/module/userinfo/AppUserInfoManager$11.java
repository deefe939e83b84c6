/*
 * Callback for the unbindEmail request. Replies go to AppUserInfoManager.notifyResult, which reads
 * the short kind field as the result code, with 200 meaning onCompleted. On timeout it logs first
 * and then reports code 13 to a non-null callback.
 */
package com.yy.sdk.module.userinfo;

import android.os.RemoteException;

import app.logging.Logger;
import app.notification2.LoginCallback;
import app.buddy.remark.SeqShortMessage;

import sg.bigo.svcapi.RequestCallback;

public class AppUserInfoManager$11 extends RequestCallback<SeqShortMessage> {
    public final AppUserInfoManager manager;
    public final LoginCallback val$listener;

    public AppUserInfoManager$11(AppUserInfoManager appUserInfoManager, LoginCallback loginCallback) {
        this.manager = appUserInfoManager;
        this.val$listener = loginCallback;
    }

    /**
     * If the remote callback cannot be reached, the RemoteException is printed and not rethrown.
     */
    @Override
    public void onTimeout() {
        Logger.warn("lorlator-app", "AppUMgr:unbindEmail timeout.");
        try {
            if (this.val$listener != null) {
                this.val$listener.onResult(13, null);
            }
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onResponse(SeqShortMessage seqShortMessage) {
        AppUserInfoManager.notifyResult(this.manager, seqShortMessage, this.val$listener);
    }
}
