/*
 * Runnable that starts a cached contact-info lookup for one uid and routes the result to a
 * RemoveBlackInfoCallback bound to the same manager and uid.
 */
package app.contact.friend;

public final class FetchContactInfoTask implements Runnable {
    public final FriendListManager presenter;
    public final int uid;

    @Override
    public final void run() {
        FriendListManager presenter = this.presenter;
        int uid = this.uid;
        app.avatarbox.loader.ContactInfoCache.getInstance().loadCached(uid, false, new RemoveBlackInfoCallback(presenter, uid));
    }

    public FetchContactInfoTask(FriendListManager presenter, int uid) {
        this.presenter = presenter;
        this.uid = uid;
    }
}
