/*
 * Callback for a fan settings request. A reply with code 200 passes the settings text and items to
 * the listener's onSettingsResult. Any other code goes to onOpFailed unchanged, and a timeout
 * sends onOpFailed with 13. Nothing happens when the listener is null.
 */
package com.yy.sdk.module.friend;

import android.os.RemoteException;

import java.util.Objects;

import app.fans.FansResult;
import app.proto.fans.GetFansSettingRes;

import sg.bigo.svcapi.RequestCallback;

public class BuddyManager$20 extends RequestCallback<GetFansSettingRes> {
    public final BuddyManager buddyManager;
    public final FansResult val$listener;

    public BuddyManager$20(BuddyManager buddyManager, FansResult fansResult) {
        this.buddyManager = buddyManager;
        this.val$listener = fansResult;
    }

    @Override // sg.bigo.svcapi.RequestCallback
    public void onTimeout() {
        try {
            if (this.val$listener != null) {
                this.val$listener.onOpFailed(13);
            }
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    @Override // sg.bigo.svcapi.RequestCallback
    public void onResponse(GetFansSettingRes jVar) {
        BuddyManager buddyManager = this.buddyManager;
        FansResult fansResult = this.val$listener;
        int i = BuddyManager.ZERO_CODE;
        Objects.requireNonNull(buddyManager);
        if (fansResult != null) {
            // 200 is the only code treated as success, and the same value is passed on as the
            // first argument of onSettingsResult.
            int code = jVar.code;
            if (code == 200) {
                try {
                    fansResult.onSettingsResult(code, jVar.settingsText, jVar.settingItems);
                } catch (RemoteException e) {
                    e.printStackTrace();
                }
            } else {
                try {
                    fansResult.onOpFailed(code);
                } catch (RemoteException e2) {
                    e2.printStackTrace();
                }
            }
        }
    }
}
