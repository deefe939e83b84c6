/*
 * Finishes the user-info lookup made when a friend is added directly. If the returned contacts
 * include the target uid, it saves a verification notice of type 12 for that uid and broadcasts
 * that the contact list needs refreshing. A null result or a lookup error is only logged.
 */
package app.friend;

import android.content.Intent;
import android.os.IBinder;
import android.os.RemoteException;

import com.yy.huanju.contacts.ContactInfoStruct;
import com.yy.sdk.module.friend.BuddyManager;

import app.contact.storage.ContactStorage;
import app.contact.storage.ServiceLocator;
import app.userinfo.aidl.GetUserExtraInfoListener;
import app.util.CommonUtils;

public class AddFriendCallback implements GetUserExtraInfoListener {
    public final BuddyManager manager;
    public final int uid;

    public AddFriendCallback(BuddyManager buddyManager, int i) {
        this.manager = buddyManager;
        this.uid = i;
    }

    @Override
    public void onContactInfosReceived(ContactInfoStruct[] contactInfoStructArr) throws RemoteException {
        // A null array means the lookup failed, and the callback ends without touching storage.
        if (contactInfoStructArr == null) {
            CommonUtils.logBuilderInt(CommonUtils.newBuilderStr("BuddyManager.addFriendDirectly fetch uinfo failed for uid:"), this.uid, "huanju-contact-lorlator-app");
            return;
        }
        // Only the first entry whose uid matches acts, and the notice is saved before the
        // broadcast is sent. When no entry matches, nothing is saved or broadcast.
        for (ContactInfoStruct contactInfoStruct : contactInfoStructArr) {
            if (contactInfoStruct.uid == this.uid) {
                ((ContactStorage) ServiceLocator.getInstance(this.manager.context)).saveFriendVerificationNotice(12, this.uid, false);
                this.manager.context.sendBroadcast(new Intent("dora.voice.changer.action.CONTACT_LIST_NEED_REFRESH"));
                return;
            }
        }
    }

    @Override
    public void onError(int errorCode) throws RemoteException {
        CommonUtils.logBuilderInt(CommonUtils.newBuilderWithInt("BuddyManager.handleRecommendBuddyMsg fetch uinfo failed:", errorCode, ", uid:"), this.uid, "huanju-contact-lorlator-app");
    }

    @Override
    public IBinder asBinder() {
        return null;
    }
}
