/*
 * Runnable that asks FollowRelationPuller to fetch the follow status of exactly one uid, wrapped
 * in a single-element immutable list.
 */
package app.callbacks;

import java.util.Collections;

import app.fans.FollowRelationPuller;

public final class SingleUidRunnable implements Runnable {
    public final int uid;

    @Override
    public final void run() {
        int uid = this.uid;
        FollowRelationPuller.instance.fetchFollowStatus(Collections.singletonList(uid));
    }

    public SingleUidRunnable(int uid) {
        this.uid = uid;
    }
}
