/*
 * Finishes a user-info lookup for one requester uid. When the returned contacts include that uid,
 * it saves a verification notice with the operation type given at construction, tells the
 * BuddyManager about the new friend, and broadcasts a contact-list refresh. A null array or an
 * error is only logged.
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

public class AddMeOpCallback implements GetUserExtraInfoListener {
    public final BuddyManager manager;

    public final int uid;
    /**
     * Used as the notice type, whereas AddFriendCallback always uses 12.
     */
    public final int opType;

    public AddMeOpCallback(BuddyManager buddyManager, int requesterUid, int operation) {
        this.manager = buddyManager;
        this.uid = requesterUid;
        this.opType = operation;
    }

    @Override
    public void onContactInfosReceived(ContactInfoStruct[] contactInfoStructArr) throws RemoteException {
        if (contactInfoStructArr == null) {
            CommonUtils.logBuilderInt(CommonUtils.newBuilderStr("BuddyManager.handleAddMeOpRes fetch uinfo failed for uid:"), this.uid, "huanju-contact-lorlator-app");
            return;
        }
        // Only the first matching entry acts, in this order: notice, notifyNewFriend, then
        // broadcast. An array without the uid does nothing.
        for (ContactInfoStruct contactInfoStruct : contactInfoStructArr) {
            if (contactInfoStruct.uid == this.uid) {
                ((ContactStorage) ServiceLocator.getInstance(this.manager.context)).saveFriendVerificationNotice(this.opType, this.uid, false);
                this.manager.notifyNewFriend(this.uid);
                this.manager.context.sendBroadcast(new Intent("dora.voice.changer.action.CONTACT_LIST_NEED_REFRESH"));
                return;
            }
        }
    }

    @Override
    public void onError(int errorCode) throws RemoteException {
        CommonUtils.logBuilderInt(CommonUtils.newBuilderWithInt("BuddyManager.handleAddMeOpRes fetch uinfo failed:", errorCode, ", uid:"), this.uid, "huanju-contact-lorlator-app");
    }

    @Override
    public IBinder asBinder() {
        return null;
    }
}
