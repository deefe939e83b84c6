/*
 * Completes a suspended fetchFollow call. onUidsChanged resumes the coroutine with the followed
 * uid array, and onUidRemoved logs the error code.
 */
package follow.api;

import kotlin.Result;
import kotlin.coroutines.Continuation;

import app.userinfo.aidl.BaseResultHandler;
import app.outline.Outlines;

public final class FollowedUidsCallback extends BaseResultHandler {
    public final Continuation<int[]> continuation;

    public FollowedUidsCallback(Continuation<? super int[]> continuation) {
        this.continuation = (Continuation<int[]>) continuation;
    }

    @Override
    public void onUidRemoved(int i) {
        // Only the code is logged; this method does not resume the continuation.
        Outlines.logWithCode("fetchFollow  error code : ", i, "FollowApiImpl");
    }

    @Override
    public void onUidsChanged(int[] uids) {
        Outlines.appendAndLog(Outlines.newBuilder("fetchFollow followerUids size: "), uids == null ? null : Integer.valueOf(uids.length), "FollowApiImpl");
        // The array is passed through as received, including null.
        this.continuation.resumeWith(uids);
    }
}
