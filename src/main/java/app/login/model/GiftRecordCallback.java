/*
 * Stores a received-gift status on the shared LoginVerifyUserInfoHelper when a gift push arrives
 * with code 200. It compares the push timestamp with the last receive timestamp saved in the
 * chatroom_info preferences.
 */
package app.login.model;

import android.os.RemoteException;

import app.AppUtils;
import app.gift.ui.GiftPushCallbackStub;

public class GiftRecordCallback extends GiftPushCallbackStub {
    public final LoginVerifyUserInfoHelper session;

    public GiftRecordCallback(LoginVerifyUserInfoHelper loginVerifyUserInfoHelper) {
        this.session = loginVerifyUserInfoHelper;
    }

    @Override // app.gift.ui.GiftPushCallbackStub
    public void onGiftStatus(byte giftStatus, long timestamp, int resCode) throws RemoteException {
        if (resCode == 200) {
            long latestRevTimestamp = AppUtils.getSharedPreferences(this.session.context, "chatroom_info", 0).getLong("key_latest_gift_rev_timestamp", 0L);
            // Example: with stored 0 and status 1, the status stays 1. With stored 0 and status 2,
            // it becomes 0. With stored 500 and push 400, it resets to 0. With stored 100 and push
            // 200, it takes the pushed status. Other result codes leave the field unchanged.
            if (latestRevTimestamp == 0 || latestRevTimestamp >= timestamp) {
                if (latestRevTimestamp == 0 && giftStatus == 1) {
                    this.session.revGiftStatus = giftStatus;
                    return;
                } else {
                    this.session.revGiftStatus = (byte) 0;
                    return;
                }
            }
            this.session.revGiftStatus = giftStatus;
        }
    }
}
