package app.relation.fetch;

import android.os.RemoteException;

import com.yy.huanju.ralmeRix.mvp.RalmeRixFragmentModule$5;
import com.yy.huanju.visitor.VisitorStateManager;

import java.util.HashMap;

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
import app.proto.stats.GetTotalVisitCountReq;
import app.ralmerix.FootprintRepository;
import app.fans.FollowRelationPuller;
import solrilin.DeviceUtils;

import sg.bigo.core.task.AppExecutors;
import sg.bigo.core.task.TaskType;

@Metadata
public final class RelationFetcherKt {
    public static final void fetchData() {
        // Returns early for visitors, so none of the counters are requested.
        if (VisitorStateManager.isEnabled("RelationFetcher#fetchData")) {
            return;
        }
        int localUid = RennoRexUtils.getLocalUid();
        ProtoHelper.getFollowerNum(localUid, 1, new PullFollowerCallback());
        CheckFansCallback checkFansCallback = new CheckFansCallback();
        AppBuddyManager buddyManager = YYGlobals.getBuddyManager();
        if (buddyManager == null) {
            Logger.warn("AppUserLet", "mgr is null in checkMyFans");
            // Posting status 9 when there is no manager, or when the call fails, routes the
            // failure through the callback's failure path.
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
        FootprintRepository repository = FootprintRepository.SingletonHolder.INSTANCE;
        if (!VisitorStateManager.isEnabled("pullVisitorInfo")) {
            HashMap<String, String> extras = new HashMap<>();
            GetTotalVisitCountReq req = new GetTotalVisitCountReq();
            req.seqId = ProtoSourceHelper.getInstance().nextSeqId();
            req.extra = extras;
            ProtoSourceHelper.getInstance().send(req, new RalmeRixFragmentModule$5(repository));
        }
        // The contact count runs on the IO pool because it reads the blacklist store, then
        // FansCountConsumer publishes the result.
        AppExecutors.getInstance().submit(TaskType.IO, ContactCountCallable.instance, FansCountConsumer.instance, null);
        BaseViewModel stats = RelationStats.instance;
        int[] uids = RennoRexUtils.getRemoteIntArray();
        // A null uid array counts as zero friends.
        int friendTotal = uids != null ? uids.length : 0;
        stats.setLiveValue(RelationStats.friendCount, friendTotal);
    }

    public static final void fetchMyFollow() {
        if (VisitorStateManager.isEnabled("fetchMyFollow")) {
            return;
        }
        int[] uids = RennoRexUtils.getRemoteIntArray();
        // Nothing is fetched when the uid array is null. An empty array is still sent.
        if(uids != null) {
            FollowRelationPuller.InstanceHolder.INSTANCE.fetchFollowStatus(DeviceUtils.toIntegerList(uids));
        }
    }
}
