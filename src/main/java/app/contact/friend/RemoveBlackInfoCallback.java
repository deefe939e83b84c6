/*
 * Receives the cached contact info that FetchContactInfoTask asked for and passes it to
 * FriendListManager.showContactInfo. On a null result it adds the uid to pendingFetchUids,
 * triggers loadFriendList and builds a placeholder struct carrying only the uid. It then logs an
 * error through CommonUtils.
 */
package app.contact.friend;

import com.yy.huanju.contacts.ContactInfoStruct;

import app.avatarbox.loader.AvatarCache;
import app.util.CommonUtils;

public final class RemoveBlackInfoCallback implements AvatarCache.ItemCallback {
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
            contactInfoStruct = new ContactInfoStruct();
            contactInfoStruct.uid = uid;
            // The error is logged after the placeholder is built. Either way, showContactInfo
            // below receives a struct whose uid matches.
            CommonUtils.logErrorStr("run: removeFromBlack onGetInfo: no data from net. friend uid=", uid, FriendListManager.TAG);
        }
        presenter.showContactInfo(uid, contactInfoStruct);
    }

    public RemoveBlackInfoCallback(FriendListManager presenter, int uid) {
        this.presenter = presenter;
        this.uid = uid;
    }
}
