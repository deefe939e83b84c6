/*
 * Performs one step of the room status refresh loop that RoomStatusCache starts. Outside a room,
 * it clears the saved status and cancels the loop. Inside a room, it saves a RoomStatus of uid,
 * room id, owner uid and uptime seconds as JSON, then replaces the shared handle with a new run 60
 * seconds later.
 */
package app.room.session;

import android.os.SystemClock;

import app.config.uidcache.ConfigUidCache;
import app.logging.Logger;
import app.pref.Preferences;
import app.util.CommonUtils;

import com.yy.huanju.manager.room.RoomStatus;
import com.yy.huanju.util.GsonUtils;

import sg.bigo.core.task.AppExecutors;
import sg.bigo.core.task.TaskType;

public final class RoomStatusRefreshTask implements Runnable {
    public static final RoomStatusRefreshTask INSTANCE = new RoomStatusRefreshTask();

    @Override
    public final void run() {
        Logger.logInfo("RoomStatusGuarder", "refresh");
        // Leaving the room ends the loop here, and no new run is scheduled.
        if (!RoomSessionManager.getInstance().isInRoom()) {
            Preferences.sessionPrefs.saveRoomStatus("");
            Logger.logInfo("RoomStatusGuarder", "stopScheduleRefresh");
            AppExecutors.b(RoomStatusCache.refreshTask);
            return;
        }
        // The time is elapsedRealtime in whole seconds since boot, cast to int; 3,725,400 ms
        // becomes 3725. getCurrentRoom() is read directly, after isInRoom() has just returned
        // true.
        RoomStatus roomStatus = new RoomStatus(ConfigUidCache.getInstance().getUid(), RoomSessionManager.getInstance().getCurrentRoomId(), RoomSessionManager.getInstance().getCurrentRoom().ownerUid, (int) (SystemClock.elapsedRealtime() / 1000));
        Logger.logInfo("RoomStatusGuarder", "updateRoomStatus roomStatus:" + roomStatus);
        try {
            Preferences.sessionPrefs.saveRoomStatus(GsonUtils.toJson(roomStatus));
        } catch (Exception e) {
            CommonUtils.logError(e, CommonUtils.newBuilder("roomStatus bean2Json error:"), "RoomStatusGuarder");
        }
        Logger.logInfo("RoomStatusGuarder", "stopScheduleRefresh");
        // Cancelling before scheduling keeps a single pending run, and the new handle replaces the
        // old one.
        AppExecutors.b(RoomStatusCache.refreshTask);
        Logger.logInfo("RoomStatusGuarder", "startScheduleRefresh");
        RoomStatusCache.refreshTask = AppExecutors.k().i(TaskType.IO, 60000L, INSTANCE);
    }
}
