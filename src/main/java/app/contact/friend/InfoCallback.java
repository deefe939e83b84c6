/*
 * Carries one page's manager, page number and requested uids into ContactInfoCache's batch reply,
 * and re-posts that reply as an InfoTask on the manager's main-looper handler so the merge runs
 * there.
 */
package app.contact.friend;

import com.yy.huanju.contacts.ContactInfoStruct;

import app.avatarbox.loader.AvatarCache;
import q.y.a.sparse.KeyedSparseArray;

public class InfoCallback implements AvatarCache.BatchCallback<ContactInfoStruct> {
    public final FriendListManager manager;
    public final int pageIndex;
    public final int[] uids;

    public InfoCallback(FriendListManager mgr, int pageIndex, int[] uids) {
        this.manager = mgr;
        this.pageIndex = pageIndex;
        this.uids = uids;
    }

    @Override
    public void onBatchResult(KeyedSparseArray<ContactInfoStruct> infoMap) {
        manager.mainHandler.post(new InfoTask(this, infoMap));
    }
}
