/*
 * Handles the reply logged as searchUsers. The uid-keyed AppUserInfoMap from the ack is passed
 * with the manager's session to ContactStorage.updateMyUserInfo, and then the same map goes to the
 * notifier. A timeout calls sendUserInfoRemoved(13) instead.
 */
package com.yy.sdk.module.userinfo;

import com.yy.sdk.protocol.userinfo.AppUserInfoMap;

import java.util.HashMap;

import app.logging.Logger;
import com.yy.sdk.config2.AppConfig;
import app.userinfo.aidl.AppUserInfoNotifier;
import app.buddy.remark.GetAppUserInfoMapAck;
import app.contact.storage.ContactStorage;
import app.contact.storage.IStorage;
import app.contact.storage.ServiceLocator;

import sg.bigo.svcapi.RequestCallback;

public class AppUserInfoManager$8 extends RequestCallback<GetAppUserInfoMapAck> {
    public final AppUserInfoManager manager;
    public final AppUserInfoNotifier val$tempListener;

    public AppUserInfoManager$8(AppUserInfoManager appUserInfoManager, AppUserInfoNotifier userListHolder) {
        this.manager = appUserInfoManager;
        this.val$tempListener = userListHolder;
    }

    /**
     * A timeout writes nothing to storage and only tells the notifier.
     */
    @Override
    public void onTimeout() {
        Logger.warn("lorlator-app", "AppUMgr:searchUsers timeout.");
        AppUserInfoNotifier userListHolder = this.val$tempListener;
        if (userListHolder != null) {
            userListHolder.sendUserInfoRemoved(13);
        }
    }

    @Override
    public void onResponse(GetAppUserInfoMapAck getAppUserInfoMapAck) {
        AppUserInfoManager appUserInfoManager = this.manager;
        AppUserInfoNotifier userListHolder = this.val$tempListener;
        // Storage is updated on every reply, even when the notifier is null, because no result
        // code is checked here. The storage must be a ContactStorage for the cast below.
        IStorage storage = ServiceLocator.getInstance(appUserInfoManager.context);
        AppConfig userSession = appUserInfoManager.userSession;
        HashMap<Integer, AppUserInfoMap> userInfoMap = getAppUserInfoMapAck.userInfoMap;
        ((ContactStorage) storage).updateMyUserInfo(userSession, userInfoMap);
        if (userListHolder != null) {
            userListHolder.sendUserInfosUpdated(getAppUserInfoMapAck.userInfoMap);
        }
    }
}
