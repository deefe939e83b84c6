/*
 * Runnable that replays one onFlagResult call on the given FansResult with the captured user id,
 * follow flag and follower uid. A RemoteException is printed and swallowed, so it never propagates
 * out of run.
 */
package app.callbacks;

import android.os.RemoteException;

import app.fans.FansResult;

public final class FollowStatusTask implements Runnable {
    public final FansResult service;
    public final int userId;
    public final boolean following;
    public final int followerUid;

    @Override
    public final void run() {
        try {
            service.onFlagResult(userId, following, followerUid);
        } catch (RemoteException e1) {
            e1.printStackTrace();
        }
    }

    public FollowStatusTask(FansResult service, int userId, boolean following, int followerUid) {
        this.service = service;
        this.userId = userId;
        this.following = following;
        this.followerUid = followerUid;
    }
}
