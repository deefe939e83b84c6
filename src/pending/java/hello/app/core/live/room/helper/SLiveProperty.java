package hello.app.core.live.room.helper;

import app.room.session.RoomSessionManager;

/**
 * Properties of the live room the user is in, read by the room manage panel.
 */
public final class SLiveProperty {
    private SLiveProperty() {
    }

    /** Id of the current room, 0 outside a room. */
    public static long getRoomId() {
        return RoomSessionManager.getInstance().getRoomId();
    }
}
