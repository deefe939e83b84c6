/*
 * Handles the reply to the GetUserNameBindStatusReq sent by
 * UserNameBindingModel.checkUserNameBindStatusReq. On resCode 200 it saves the returned user name
 * to shared preferences and then posts a BindStatusFlags event chosen by bindStatus. A timeout is
 * only logged.
 */
package com.yy.huanju.login.usernamelogin.model;

import kotlin.Metadata;

import com.yy.huanju.sharepreference.SharePrefManager;

import org.greenrobot.eventbus.EventBus;

import app.logging.Logger;
import app.login.bind.model.BindStatusFlags;
import app.login.bind.protocol.GetUserNameBindStatusRsp;

import sg.bigo.svcapi.RequestUICallback;

@Metadata
public final class UserNameBindingModel$Companion$checkUserNameBindStatusReq$1 extends RequestUICallback<GetUserNameBindStatusRsp> {

    @Override
    public void onUITimeout() {
        Logger.logDebug("UserNameBindingModel", "PCS_GetUserNameBindStatusReq onUITimeout");
    }

    @Override
    public void onUIResponse(GetUserNameBindStatusRsp getUserNameBindStatusRsp) {
        Logger.logInfo("UserNameBindingModel", "PCS_GetUserNameBindStatusReq onUIResponse -> res = " + getUserNameBindStatusRsp);
        // A null reply or any other resCode does nothing beyond the log line, so the saved user
        // name stays as it was.
        if (getUserNameBindStatusRsp != null && getUserNameBindStatusRsp.resCode == 200) {
            SharePrefManager.setUsername(getUserNameBindStatusRsp.userName);
            // bindStatus 0, 1 and 2 match NO_BIND, WEAK_BIND and STRONG_BIND in
            // UserNameBindingModel. Any other value posts no event, even though the name has
            // already been saved.
            switch (getUserNameBindStatusRsp.bindStatus) {
                case 0:
                    EventBus.getDefault().post(new BindStatusFlags(true, false, 2));
                    return;
                case 1:
                    EventBus.getDefault().post(new BindStatusFlags(false, false, 2));
                    return;
                case 2:
                    EventBus.getDefault().post(new BindStatusFlags(false, true));
                    return;
                default:
                    return;
            }
        }
    }
}
