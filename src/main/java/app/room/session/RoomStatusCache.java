/*
 * Keeps a saved room status in session preferences up to date while the user is in a room. A path
 * change with result 0 restarts RoomStatusRefreshTask at once on the IO executor, and that task
 * then reschedules itself every 60 seconds. Logout or any login-state change clears the saved
 * status and cancels the pending run. At startup, checkShouldShowEnterRoomGuide reads the saved
 * JSON to decide whether to offer re-entry.
 */
package app.room.session;

import app.logging.Logger;
import app.pref.Preferences;
import async.ScheduledTask;

import com.yy.huanju.util.LoginStateObserver;

import sg.bigo.core.task.AppExecutors;
import sg.bigo.core.task.TaskType;
import sg.bigo.hello.room.impl.utils.LogoutReason;
import sg.bigo.hello.room.impl.utils.PathFrom;
import sg.bigo.hello.room.impl.utils.PathTo;

public final class RoomStatusCache extends RoomCreateCallback {
    public static final RoomStatusCache INSTANCE = new RoomStatusCache();
    /**
     * This shared handle to the pending refresh is rewritten by each schedule, here and in
     * RoomStatusRefreshTask. Only the latest handle is kept, so every cancel targets that one.
     */
    public static ScheduledTask refreshTask;

    static {
        // A LoginStateObserver with RoomStatusLoginListener is built when this class first loads;
        // no reference to it is kept here.
        new LoginStateObserver(RoomStatusLoginListener.INSTANCE, null);
    }

    public final void clearRoomStatus() {
        // checkShouldShowEnterRoomGuide returns false for this stored value.
        Preferences.sessionPrefs.saveRoomStatus("");
    }

    public final void startScheduleRefresh(long delay) {
        Logger.logInfo("RoomStatusGuarder", "startScheduleRefresh");
        // The old handle is overwritten without being cancelled, so callers stop first, as
        // onPathChanged does.
        refreshTask = AppExecutors.k().i(TaskType.IO, delay, RoomStatusRefreshTask.INSTANCE);
    }

    public final void stopScheduleRefresh() {
        Logger.logInfo("RoomStatusGuarder", "stopScheduleRefresh");
        AppExecutors.b(refreshTask);
    }

    @Override
    public void onLogout(long roomId, LogoutReason logoutReason) {
        clearRoomStatus();
        stopScheduleRefresh();
    }

    @Override
    public void onPathChanged(int resCode, long roomId, boolean auto, PathFrom pathFrom, PathTo pathTo, int stepUid) {
        StringBuilder sb = new StringBuilder("onLoginRoom,resCode=");
        sb.append(resCode);
        sb.append(",roomId=");
        sb.append(roomId);
        sb.append(",auto=");
        sb.append(auto);
        sb.append(",stepUid=");
        sb.append(stepUid);
        Logger.logInfo("RoomStatusGuarder", sb.toString());
        // Only result 0 starts a refresh. Stopping before starting with delay 0 keeps repeated
        // successes from running two refresh chains.
        if (resCode == 0) {
            stopScheduleRefresh();
            startScheduleRefresh(0L);
        }
    }

    /**
     * A room status still saved at start means the app ended while the user was in that room, so
     * the guide may offer to enter it again; the saved status comes with the answer.
     */
    public static kotlin.Pair<Boolean, com.yy.huanju.manager.room.RoomStatus> checkShouldShowEnterRoomGuide() {
        String json = Preferences.sessionPrefs.roomStatus.getValue();
        com.yy.huanju.manager.room.RoomStatus status = null;
        if (json != null && !json.isEmpty()) {
            // Bad JSON is logged and treated as no status. The pair's first value is status !=
            // null, so "" gives (false, null).
            try {
                status = com.yy.huanju.util.GsonUtils.fromJson(json, com.yy.huanju.manager.room.RoomStatus.class);
            } catch (Exception e) {
                Logger.logInfo("RoomStatusGuarder", "roomStatus json2Bean error:" + e);
            }
        }
        return new kotlin.Pair<>(status != null, status);
    }

    /** Forgets the saved room status, so the guide is offered once per status. */
    public static void reset() {
        INSTANCE.clearRoomStatus();
    }
}
