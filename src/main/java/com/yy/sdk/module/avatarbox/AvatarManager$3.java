/*
 * Turns the reply to a mall-newest-version request into an on/off switch result for an
 * AvatarResultCallback, and turns a timeout into result code 13. The enclosing AvatarManager and
 * the callback are captured in the constructor and only read afterwards.
 */
package com.yy.sdk.module.avatarbox;

import android.os.RemoteException;

import app.avatar.AvatarResultCallback;
import app.avatar2.GetMallNewestVersionRes;

import sg.bigo.svcapi.RequestCallback;

public class AvatarManager$3 extends RequestCallback<GetMallNewestVersionRes> {
    public final AvatarManager this$0;
    public final AvatarResultCallback val$avatarResult;

    public AvatarManager$3(AvatarManager this$0, AvatarResultCallback avatarResultCallback) {
        this.this$0 = this$0;
        this.val$avatarResult = avatarResultCallback;
    }

    @Override
    public void onResponse(GetMallNewestVersionRes res) {
        // enabled starts true and becomes false for any nonzero allUsed. For example, allUsed 0
        // reports (resCode, true) and allUsed 1 reports (resCode, false).
        boolean enabled = true;
        AvatarManager avatarManager = this.this$0;
        AvatarResultCallback avatarResultCallback = this.val$avatarResult;
        int defaultCode = AvatarManager.defaultCode;
        if (avatarResultCallback != null) {
            try {
                int resCode = res.resCode;
                if (res.allUsed != 0) {
                    enabled = false;
                }
                avatarResultCallback.onSwitchResult(resCode, enabled);
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onTimeout() {
        try {
            if (this.val$avatarResult != null) {
                this.val$avatarResult.onResultCode(13);
            }
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }
}
