/*
 * When a follow or unfollow result arrives, this updates the shared follow cache for the affected
 * uid and schedules a re-fetch of that uid three seconds later. It then forwards the result to the
 * holder's current listener through MainThreadDispatcher. Failures go to the same listener as a
 * status code.
 */
package app.callbacks;

import com.yy.sdk.module.fans.UserFollowStatus;

import java.util.ArrayList;

import app.logging.CoroutineTaskRunner;
import app.fans.EmptyFansResult;
import app.fans.FansResult;
import app.fans.FollowCache;
import app.core.MainThreadHandler;

public class FollowStatusCallback extends EmptyFansResult {
    public final CoroutineTaskRunner<?> holder;

    public FollowStatusCallback(CoroutineTaskRunner<?> holder) {
        this.holder = holder;
    }

    @Override
    public void onFlagResult(int userId, boolean following, int followerUid) {
        ArrayList<UserFollowStatus> statuses = new ArrayList<>();

        UserFollowStatus status = new UserFollowStatus();
        status.setUid(followerUid);
        // The cache gets status 2 when following is true and 0 when it is false.
        status.setStatus(following ? 2 : 0);
        statuses.add(status);
        FollowCache.getInstance().updateFollowStatuses(statuses);

        // fetch the follow status of this uid again after a short delay
        MainThreadHandler.MainHandler.postDelayed(new SingleUidRunnable(followerUid), 3000L);
        FansResult result = (FansResult) holder.listener;
        MainThreadDispatcher.postRunnable(
                result == null ? null : new FollowStatusTask(result, userId, following, followerUid)
        );
    }

    @Override
    public void onOpFailed(int error) {
        MainThreadDispatcher.postStatus((FansResult) holder.listener, error);
    }
}
