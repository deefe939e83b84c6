/*
 * Holds a RoomService, created as a new RoomServiceImpl for each instance, while the nested holder
 * supplies a shared instance built with a null handler when the holder class is first used.
 */
package q.y.a.mic;

import app.room.call.RoomService;
import app.room.service.RoomServiceImpl;

public class SessionState {
    public RoomService service = new RoomServiceImpl();

    public static class SessionStateHolder {
        public static SessionState instance = new SessionState(null);
    }

    public SessionState(SessionEventHandler sessionEventHandler) {
    }
}
