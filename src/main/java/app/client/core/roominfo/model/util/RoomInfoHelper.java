package app.client.core.roominfo.model.util;

import app.login.dispatch.ProtoHelper;
import app.room.call.RoomSession;
import app.room.entity.RoomEntity;
import app.room.session.RoomSessionManager;

/**
 * The current room as the room components read it: the room, its tag, whether the user owns it, and whether its
 * game card may be offered.
 */
public final class RoomInfoHelper {
    private RoomInfoHelper() {
    }

    /** The current room, null outside a room. */
    public static RoomSession getRoom() {
        return RoomSessionManager.getInstance().getCurrentRoom();
    }

    /** The current room's tag (0 normal, 1 game, 2 voice live), null outside a room. */
    public static Integer getRoomTag() {
        RoomEntity room = RoomSessionManager.getInstance().getCurrentRoom();
        return room != null ? Integer.valueOf(room.tag) : null;
    }

    public static boolean isRoomOwner() {
        return RoomSessionManager.getInstance().isRoomOwner();
    }

    /** Whether the game card may be sent in the room: the game config the cards name their games from is loaded. */
    public static boolean canShowGameCard() {
        return ProtoHelper.isGameCardEnabled();
    }
}
