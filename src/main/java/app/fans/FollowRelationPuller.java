/*
 * Requests the current user's follow status for a list of uids and stores the answers in
 * FollowCache. fetchFollowStatus passes this puller, wrapped in a CoroutineTaskRunner, as the
 * callback for ProtoHelper. A non-empty result reaching onFollowStatusResult is written into the
 * cache, which then notifies its listeners. An empty result does nothing, the other result
 * callbacks keep EmptyFansResult's empty bodies, and failures are only logged.
 */
package app.fans;

import android.os.IBinder;
import android.os.RemoteException;

import com.yy.sdk.module.fans.UserFollowStatus;

import java.util.List;

import app.logging.Logger;
import app.login.dispatch.ProtoHelper;
import app.logging.CoroutineTaskRunner;
import app.util.CommonUtils;

public final class FollowRelationPuller extends EmptyFansResult {
    public static final int DEFAULT_CODE = 0;
    /** The shared puller, the one InstanceHolder holds. */
    public static final FollowRelationPuller instance = InstanceHolder.INSTANCE;

    @Override
    public void onOpFailed(int i) throws RemoteException {
        Logger.warn("FollowRelationPuller", "onOpFailed:" + i);
    }

    public void clearCache() {
        FollowCache cache = FollowCache.getInstance();
        // Clearing drops the listeners as well as the statuses, so anything listening must
        // register again afterwards.
        cache.listeners.clear();
        cache.statusMap.clear();
    }

    public void fetchFollowStatus(List<Integer> list) {
        final int size = list.size();
        final int[] iArr = new int[size];
        for (int i = 0; i < size; i++) {
            // Unboxing means a null entry in the list throws here, before any request is sent.
            iArr[i] = list.get(i).intValue();
        }
        ProtoHelper.fetchMyFollowStatus(iArr, new CoroutineTaskRunner<>(this));
    }

    @Override
    public void onFollowStatusResult(int i, List<UserFollowStatus> list) {
        if (list.size() > 0) {
            Logger.info("FollowRelationPuller", CommonUtils.newBuilderStr("onGetMyFollowStatus suc").append(list.size()).toString());
            FollowCache.getInstance().updateFollowStatuses(list);
        }
    }

    @Override
    public IBinder asBinder() {
        return null;
    }

    public static final class InstanceHolder {
        public static final FollowRelationPuller INSTANCE = new FollowRelationPuller();
    }
}
