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

    /** Mode (type tag) of the current room: 0 normal, 1 game, 2 voice live; null outside a room. */
    public static Integer getRoomMode() {
        app.room.entity.RoomEntity room = RoomSessionManager.getInstance().getCurrentRoom();
        return room != null ? Integer.valueOf(room.tag) : null;
    }

    /** Whether the current room's media is linked into another room's channel (a PK link). */
    public static boolean isConnecting() {
        app.room.entity.RoomEntity room = RoomSessionManager.getInstance().getCurrentRoom();
        return room != null && room.pkSid != 0;
    }

    /** Whether the room's VIP settings may be offered: only to the room's owner. */
    public static boolean canShowVipSetting() {
        app.room.entity.RoomEntity room = RoomSessionManager.getInstance().getCurrentRoom();
        return room != null && room.isSelfOwner();
    }
}
