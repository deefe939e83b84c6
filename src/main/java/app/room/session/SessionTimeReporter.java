package app.room.session;

import java.util.HashMap;

import app.livestats.StatisManager;

import sg.bigo.hello.room.impl.utils.LogoutReason;

/**
 * Reports how long the user stayed in a room when the room is left: the time from the session
 * manager's roomStayStartMs (set on enter) to its lastLeaveTimeMs (set on logout).
 */
public final class SessionTimeReporter extends RoomCreateCallback {
    public static final SessionTimeReporter INSTANCE = new SessionTimeReporter();

    private SessionTimeReporter() {
    }

    @Override
    public void onLogout(long roomId, LogoutReason reason) {
        RoomSessionManager manager = RoomSessionManager.getInstance();
        if (manager.roomStayStartMs <= 0) {
            return;
        }
        HashMap<String, String> events = new HashMap<>();
        events.put("room_id", String.valueOf(roomId));
        events.put("stay_time", String.valueOf(manager.lastLeaveTimeMs - manager.roomStayStartMs));
        StatisManager.instance.reportEvent("0103174", events);
    }
}
