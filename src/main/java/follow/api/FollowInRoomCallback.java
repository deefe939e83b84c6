/*
 * Completes a suspended room-follow fetch. Code 200 resumes the waiting coroutine with the
 * returned uid list, while any other code logs the code and resumes it with an empty list. On a
 * failure it also shows a toast, so callers never receive an exception from this path.
 */
package follow.api;

import com.yy.huanju.util.HelloToast;

import dora.voice.changer.R;

import java.util.ArrayList;
import java.util.List;

import app.logging.Logger;
import app.outline.Outlines;
import app.apm.util.AppUtils2;

import kotlin.Result;
import kotlin.coroutines.Continuation;

public final class FollowInRoomCallback implements FollowInRoomListener {
    public final Continuation<List<Integer>> continuation;

    public FollowInRoomCallback(Continuation<? super List<Integer>> continuation) {
        // The unchecked cast narrows the wildcard type so the continuation can be resumed with a
        // concrete List of Integer.
        this.continuation = (Continuation<List<Integer>>) (Continuation) continuation;
    }

    @Override
    public void onResult(List<Integer> list, int resCode) {
        if (resCode == 200) {
            Logger.info("FollowApiImpl", Outlines.newBuilder("fetchFollowInRoom suc size : ").append(Integer.valueOf(list.size())).toString());
            this.continuation.resumeWith(list);
            return;
        }
        Outlines.logWithCode("fetchFollowInRoom failure error code : ", resCode, "FollowApiImpl");
        // Resuming before the toast lets the caller continue even if showing the toast is slow.
        this.continuation.resumeWith(new ArrayList<>());
        HelloToast.showToast(AppUtils2.getString(R.string.a5z), 0, 0L, 6);
    }
}
