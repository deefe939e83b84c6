package app.base.live.room.service.util;

import java.util.HashSet;
import java.util.Set;

/**
 * The uids of the current room's users known to this client; the room service clears it under its
 * lock when it leaves the room.
 */
public final class RoomUserCache {
    private static final RoomUserCache INSTANCE = new RoomUserCache();

    public final Set<Integer> cache = new HashSet<>();

    public static RoomUserCache getInstance() {
        return INSTANCE;
    }
}
