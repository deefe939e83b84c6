/*
 * Static state shared by the slide flow: the ordered entry list, an entry counter, a slide time, a
 * failed room id and a registered callback. reset() restores each value to its initial state.
 */
package app.calvavia;

import app.room.session.RoomCreateCallback;
import app.room.session.RoomSessionManager;

import kotlin.Metadata;

import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Shared state of the room slide flow.
 */
@Metadata
public final class CalvaViaState {

    /**
     * The coordinator treats the first element as the room being left.
     */
    public static final CopyOnWriteArrayList<CalvaViaInfo> calvaViaInfos = new CopyOnWriteArrayList<>();

    public static final AtomicInteger slideCounter = new AtomicInteger(0);

    public static long slideTime = 0L;

    public static long failedRoomId = 0L;

    public static RoomCreateCallback currentCoordinator = null;

    public static void reset() {
        // The callback is unregistered before currentCoordinator is nulled, because the removal
        // call needs the reference.
        RoomSessionManager.getInstance().removeRoomStateListener(currentCoordinator);
        currentCoordinator = null;
        calvaViaInfos.clear();
        slideCounter.set(0);
        slideTime = 0L;
        failedRoomId = 0L;
    }
}
