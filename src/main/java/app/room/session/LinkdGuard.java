/*
 * Runs a repeating login check while the user is in a room. Each path change restarts a 30-second
 * timer on the main looper for LinkdGuardTask, which reposts itself after each run. Logout removes
 * the pending post, which ends the loop.
 */
package app.room.session;

import android.os.Handler;
import android.os.Looper;

import app.logging.Logger;

import sg.bigo.hello.room.impl.utils.LogoutReason;
import sg.bigo.hello.room.impl.utils.PathFrom;
import sg.bigo.hello.room.impl.utils.PathTo;

public class LinkdGuard extends RoomCreateCallback {
    /**
     * The task is created once and reused, so removeCallbacks can find the pending post. A new
     * instance on each change would leave the old chain running.
     */
    public Runnable guardTask;
    public static final LinkdGuard INSTANCE = new LinkdGuard();
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());

    @Override
    public void onPathChanged(int path, long roomId, boolean isNewRoom, PathFrom pathFrom, PathTo pathTo, int resCode) {
        Logger.logInfo("InRoomLinkDGuarder", "startGuard");
        if (guardTask == null) {
            guardTask = new LinkdGuardTask(this);
        }
        // Removing before posting keeps at most one pending check when several path changes arrive
        // close together.
        mainHandler.removeCallbacks(guardTask);
        mainHandler.postDelayed(guardTask, 30000L);
    }

    @Override
    public void onLogout(long roomId, LogoutReason reason) {
        Logger.logInfo("InRoomLinkDGuarder", "stopGuard");
        // A logout before any path change has no task to cancel.
        if (guardTask != null) {
            mainHandler.removeCallbacks(guardTask);
        }
    }
}
