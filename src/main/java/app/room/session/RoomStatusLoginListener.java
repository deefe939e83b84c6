/*
 * Clears the saved room status and cancels the pending refresh on every login-state change,
 * whatever the new state is. It does the same work as RoomStatusCache.onLogout, inlined rather
 * than called through RoomStatusCache.
 */
package app.room.session;

import app.logging.Logger;
import app.pref.Preferences;

import com.yy.huanju.util.LoginStateObserver;

import sg.bigo.core.task.AppExecutors;

public final class RoomStatusLoginListener implements LoginStateObserver.StateListener {
    public static final RoomStatusLoginListener INSTANCE = new RoomStatusLoginListener();

    @Override
    public final void onLoginStateChanged(int state) {
        Logger.logInfo("RoomStatusGuarder", "Login state changed");
        Preferences.sessionPrefs.saveRoomStatus("");
        Logger.logInfo("RoomStatusGuarder", "stopScheduleRefresh");
        AppExecutors.b(RoomStatusCache.refreshTask);
    }
}
