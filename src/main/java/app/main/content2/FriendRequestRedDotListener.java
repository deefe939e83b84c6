/*
 * On each friend-request change, ignores the passed list and reads the current unread count from
 * the FriendRequestHelper singleton. It then posts a PathVisitTask to the main thread for the
 * TreeCache path "hello/index/friend" with that count.
 */
package app.main.content2;

import java.util.List;

import app.cache.tree.PathVisitTask;
import app.cache.tree.TreeCache;
import app.contact.loader.FriendRequestHelper;
import app.apm.util.AppUtils2;

/**
 * @see MainContentPresenter#MainContentPresenter(MainContentView)
 */
public final class FriendRequestRedDotListener implements FriendRequestHelper.FriendRequestListener {

    public static final FriendRequestRedDotListener instance = new FriendRequestRedDotListener();

    @Override
    public void onFriendRequestChange(List requests) {
        TreeCache treeCache = TreeCache.INSTANCE;
        int unreadCount = FriendRequestHelper.getInstance().unreadCount;
        AppUtils2.runOnMainThread(new PathVisitTask(treeCache, "hello/index/friend", unreadCount));
    }
}
