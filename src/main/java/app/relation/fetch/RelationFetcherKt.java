/*
 * Entry points that refresh the relation counters kept in RelationStats. fetchData starts three
 * asynchronous updates (follower count, fans check, and contact count on the IO executor), then
 * sets the friend count synchronously from the contact cache. fetchMyFollow hands the cached
 * friend uids to FollowRelationPuller. Both return at once when the visitor-state check is
 * enabled.
 */
package app.relation.fetch;

import android.os.RemoteException;

import com.yy.huanju.contacts.SimpleContactStruct;
import com.yy.huanju.visitor.VisitorStateManager;

import java.util.List;

import kotlin.Metadata;

import app.callbacks.MainThreadDispatcher;
import app.callbacks.ProgressCallbackAdapter;
import app.callbacks.RennoRexUtils;
import app.friend.AppBuddyManager;
import app.ipc.client.ProtoSourceHelper;
import app.login.YYGlobals;
import app.login.dispatch.ProtoHelper;
import app.logging.Logger;
import app.livedata.BaseViewModel;
import app.contact.loader.ContactCache;
import app.contact.loader.ContactPool;
import app.fans.FollowRelationPuller;
import solrilin.DeviceUtils;

import sg.bigo.core.task.AppExecutors;
import sg.bigo.core.task.TaskType;

@Metadata
public final class RelationFetcherKt {
    public static final void fetchData() {
        if (VisitorStateManager.isEnabled("RelationFetcher#fetchData")) {
            return;
        }
        int localUid = RennoRexUtils.getLocalUid();
        ProtoHelper.getFollowerNum(localUid, 1, new PullFollowerCallback());
        CheckFansCallback checkFansCallback = new CheckFansCallback();
        AppBuddyManager buddyManager = YYGlobals.getBuddyManager();
        if (buddyManager == null) {
            Logger.warn("AppUserLet", "mgr is null in checkMyFans");
            // The callback is handed status 9 here and on RemoteException, so a missing manager or
            // a failed registration still reaches it rather than being dropped.
            MainThreadDispatcher.postTaskResultDirect(checkFansCallback, 9);
        }
        else {
            try {
                buddyManager.registerSyncCallback(new ProgressCallbackAdapter(checkFansCallback));
            }
            catch(RemoteException e) {
                e.printStackTrace();
                MainThreadDispatcher.postTaskResultDirect(checkFansCallback, 9);
            }
        }
        // This runs off the calling thread; FansCountConsumer receives the non-blacklisted contact
        // count later, so fansTotal may update after friendCount below.
        AppExecutors.getInstance().submit(TaskType.IO, ContactCountCallable.instance, FansCountConsumer.instance, null);
        BaseViewModel stats = RelationStats.instance;
        int[] uids = getFriendUids();
        // friendCount counts every cached contact, blacklisted ones included, and falls to 0 while
        // the cache is unloaded.
        int friendTotal = uids != null ? uids.length : 0;
        stats.setLiveValue(RelationStats.friendCount, friendTotal);
    }

    public static final void fetchMyFollow() {
        if (VisitorStateManager.isEnabled("fetchMyFollow")) {
            return;
        }
        int[] uids = getFriendUids();
        if(uids != null) {
            // Nothing is requested while the cache is unloaded, but a loaded empty list is still
            // passed on.
            FollowRelationPuller.InstanceHolder.INSTANCE.fetchFollowStatus(DeviceUtils.toIntegerList(uids));
        }
    }

    /**
     * Uids of the contacts (friends) in the contact pool's cache, or null while the cache or its
     * list is not loaded.
     */
    private static int[] getFriendUids() {
        ContactCache contactCache = ContactPool.getInstance().contactCache;
        if (contactCache == null || contactCache.contacts == null) {
            return null;
        }
        List<SimpleContactStruct> contacts = contactCache.contacts;
        // One uid per contact, in list order; for example, 3 cached contacts give a 3-element
        // array.
        int[] uids = new int[contacts.size()];
        for (int i = 0; i < uids.length; i++) {
            uids[i] = contacts.get(i).uid;
        }
        return uids;
    }
}
