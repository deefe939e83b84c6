/*
 * Runnable that, for one uid, starts two cache lookups and then marks friend requests as read in
 * the content provider. The noble-level result goes to NobleCacheCallback and the contact info to
 * AddFriendInfoCallback. Both results arrive later through those callbacks, not here.
 */
package app.contact.friend;

import android.content.ContentValues;
import android.content.Context;

import com.draravik.MyApplication;
import com.draravik.content.provider.FriendRequestProvider;
import com.yy.huanju.noble.impl.BatchUserNobleLevelUtil;

import app.avatarbox.loader.ContactInfoCache;

public final class MarkRequestsReadTask implements Runnable {
    public final FriendListManager presenter;
    public final int uid;

    @Override
    public final void run() {
        FriendListManager presenter = this.presenter;
        int uid = this.uid;
        BatchUserNobleLevelUtil.getInstance().loadCached(uid, false, new NobleCacheCallback(presenter, uid));
        ContactInfoCache.getInstance().loadCached(uid, false, new AddFriendInfoCallback(presenter, uid));
        Context context = MyApplication.appContext;
        ContentValues values = new ContentValues();
        values.put("isReaded", Integer.valueOf(1));
        // Mark every handled but unread friend request as read
        try {
            // The selection matches rows with hasHandled = 1 and isReaded = 0 only. The uid is not
            // part of it, so every such row changes, not just those for this uid.
            context.getContentResolver()
                    .update(FriendRequestProvider.friendRequestUri, values, "hasHandled = ? AND isReaded = ?",
                    new String[]{String.valueOf(1), "0"});
        } catch (Exception e) {}
    }

    public MarkRequestsReadTask(FriendListManager presenter, int uid) {
        this.presenter = presenter;
        this.uid = uid;
    }
}
