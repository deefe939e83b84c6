/*
 * Handles the reply to a request that lists uids, as sent by BuddyManager.handleContactRelations
 * with no listener. On op flag 0, each uid is first added to local storage from information
 * already held there. When that fails, the user's extra info is fetched and an AddFriendCallback
 * finishes the add. The listener then gets onCompleted. A non-zero flag goes to onResult
 * unchanged, and a timeout gives code 13.
 */
package com.yy.sdk.module.friend;

import android.os.RemoteException;

import java.util.Objects;

import app.contact.storage.ContactStorage;
import app.contact.storage.ServiceLocator;
import app.friend.AddFriendCallback;
import app.logging.Logger;
import app.notification2.LoginCallback;
import app.proto.friend.UidListWithFlagReq;

import sg.bigo.svcapi.RequestCallback;

public class BuddyManager$26 extends RequestCallback<UidListWithFlagReq> {
    public final BuddyManager buddyManager;
    public final LoginCallback val$listener;

    public BuddyManager$26(BuddyManager buddyManager, LoginCallback loginCallback) {
        this.buddyManager = buddyManager;
        this.val$listener = loginCallback;
    }

    @Override // sg.bigo.svcapi.RequestCallback
    public void onTimeout() {
        try {
            if (this.val$listener != null) {
                this.val$listener.onResult(13, null);
            }
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    @Override // sg.bigo.svcapi.RequestCallback
    public void onResponse(UidListWithFlagReq response) {
        BuddyManager buddyManager = this.buddyManager;
        LoginCallback loginCallback = this.val$listener;
        int i = BuddyManager.ZERO_CODE;
        Objects.requireNonNull(buddyManager);
        Logger.info("huanju-contact-lorlator-app", "handleAutoAddedBuddies,ret:" + ((int) response.opFlag) + ",uids:" + response.uids);
        byte opFlag = response.opFlag;
        if (opFlag == 0) {
            for (Integer integer : response.uids) {
                int intValue = integer;
                // addBuddyFromExistingInfo is called with source type 12, and a true result means
                // nothing more is needed for that uid. Only a false result costs a network fetch.
                // For example, with uids [7, 9] where only 7 is known locally, one
                // batchGetUserExtraInfo is sent, for 9.
                if (((ContactStorage) ServiceLocator.getInstance(buddyManager.context)).addBuddyFromExistingInfo(12, intValue, false)) {
                    continue;
                }
                // Each missing uid is fetched in its own one-element array, so n misses mean n
                // separate requests.
                buddyManager.userInfoManager.batchGetUserExtraInfo(new int[]{intValue}, new AddFriendCallback(this.buddyManager, intValue), true);
            }
            if (loginCallback != null) {
                try {
                    // onCompleted runs once the loop has started every fetch, without waiting for
                    // any of them to finish.
                    loginCallback.onCompleted();
                } catch (RemoteException e) {
                    e.printStackTrace();
                }
            }
        } else if (loginCallback != null) {
            try {
                loginCallback.onResult(opFlag, null);
            } catch (RemoteException e2) {
                e2.printStackTrace();
            }
        }
    }
}
