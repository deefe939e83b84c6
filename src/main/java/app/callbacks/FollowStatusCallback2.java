/*
 * Reports follow-status outcomes to the FansResult callback held by the shared
 * CoroutineTaskRunner, handing failure codes and follow-status lists to MainThreadDispatcher for
 * posting.
 */
package app.callbacks;

import app.fans.EmptyFansResult;
import app.fans.FansResult;
import app.logging.CoroutineTaskRunner;
import com.yy.sdk.module.fans.UserFollowStatus;

import java.util.List;

public class FollowStatusCallback2 extends EmptyFansResult {
    public final CoroutineTaskRunner sres;

    public FollowStatusCallback2(CoroutineTaskRunner sres) {
        this.sres = sres;
    }

    @Override
    public void onOpFailed(int result) {
        // The runner's callback field is read on every call rather than stored at construction, so
        // this sees whichever callback the runner holds at that moment.
        MainThreadDispatcher.postStatus((FansResult) this.sres.callback, result);
    }

    @Override
    public void onFollowStatusResult(int result, List<UserFollowStatus> userFollowStatuses) {
        // The result code and list reach ListTask unchanged.
        FansResult fansResult = (FansResult) this.sres.callback;
        // A null callback yields a null runnable, which is handed to postRunnable as is.
        Runnable runnable = fansResult == null ? null : new ListTask(fansResult, result, userFollowStatuses);
        MainThreadDispatcher.postRunnable(runnable);
    }
}
