/*
 * Receives a cached contact lookup for one friend uid and passes the result to
 * FriendListManager.showContactInfo. When the lookup yields null, it queues the uid in
 * pendingFetchUids, asks for a list reload, logs an error and then shows a placeholder struct that
 * carries only the uid.
 */
package app.contact.friend;

import com.yy.huanju.contacts.ContactInfoStruct;

import app.avatarbox.loader.AvatarCache;
import app.logging.Logger;

public final class AddFriendInfoCallback implements AvatarCache.ItemCallback {
    public final FriendListManager presenter;
    public final int uid;

    @Override
    public final void onResult(Object loadedObject) {
        FriendListManager presenter = this.presenter;
        int uid = this.uid;
        ContactInfoStruct contactInfoStruct = (ContactInfoStruct) loadedObject;
        if (contactInfoStruct == null) {
            presenter.pendingFetchUids.add(uid);
            presenter.loadFriendList();
            Logger.e(FriendListManager.TAG, "run: onAddFriend onGetInfo: no data from net. friend uid=" + uid);
            // The placeholder keeps showContactInfo running even when no data came back, with only
            // the uid filled in.
            contactInfoStruct = new ContactInfoStruct();
            contactInfoStruct.uid = uid;
        }
        presenter.showContactInfo(uid, contactInfoStruct);
    }

    public AddFriendInfoCallback(FriendListManager presenter, int uid) {
        this.presenter = presenter;
        this.uid = uid;
    }
}
