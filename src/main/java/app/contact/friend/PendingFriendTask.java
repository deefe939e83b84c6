/*
 * Runnable that checks whether the uid is a contact. If it is, the task records it in
 * friendUidList and posts a FetchContactInfoTask to the manager's mainHandler.
 */
package app.contact.friend;

import com.draravik.MyApplication;

import app.AppUtils;

public final class PendingFriendTask implements Runnable {
    public final FriendListManager presenter;
    public final int uid;

    @Override
    public final void run() {
        FriendListManager presenter = this.presenter;
        int uid = this.uid;
        if (AppUtils.isContact(MyApplication.appContext, uid)) {
            // The contains check keeps this uid from being added twice. A uid that is not a
            // contact skips both the list and the fetch.
            if (!presenter.friendUidList.contains(uid)) {
                presenter.friendUidList.add(Integer.valueOf(uid));
            }
            presenter.mainHandler.post(new FetchContactInfoTask(presenter, uid));
        }
    }

    public PendingFriendTask(FriendListManager presenter, int uid) {
        this.presenter = presenter;
        this.uid = uid;
    }
}
