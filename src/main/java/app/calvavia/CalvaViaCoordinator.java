package app.calvavia;

import app.logging.Logger;
import app.room.session.RoomCreateCallback;
import app.room.session.RoomSessionManager;

import kotlin.Metadata;
import kotlin.collections.CollectionsKt;

import com.yy.huanju.component.content.Status;

import java.util.concurrent.CopyOnWriteArrayList;

import sg.bigo.hello.room.impl.utils.PathFrom;
import sg.bigo.hello.room.impl.utils.PathTo;

/**
 * Reacts to a room login result during a slide: when the room being left failed to leave, it drops
 * that room and enters the slide target instead.
 */
@Metadata
public final class CalvaViaCoordinator extends RoomCreateCallback {

    @Override
    public void onPathChanged(
            int resCode,
            long roomId,
            boolean isOwner,
            PathFrom pathFrom,
            PathTo pathTo,
            int customErrCode
    ) {
        Logger.e("CalvaViaCoordinator", "CalvaViaCoordinator onLoginRoom() roomId = " + roomId + ", resCode = " + resCode);
        // The list holds the room being left first and, while a slide is pending, the target
        // second.
        CopyOnWriteArrayList<CalvaViaInfo> slideInfos = CalvaViaState.calvaViaInfos;
        CalvaViaInfo fromSlideInfo = CollectionsKt.firstOrNull(slideInfos);
        boolean isMatchRoomId = fromSlideInfo != null && fromSlideInfo.enterRoomInfo != null
                && fromSlideInfo.enterRoomInfo.roomId == roomId;
        // Only results for the room at the head of the slide list are handled; logins to any other
        // room are ignored.
        if (!isMatchRoomId) {
            return;
        }

        if (fromSlideInfo.status != Status.Leave_Fail) {
            return;
        }

        // A Leave_Fail is only expected with exactly two entries whose second is in Trigger; any
        // other shape is treated as an illegal state.
        boolean isDestinationEnd = slideInfos.size() != 2 || slideInfos.get(1).status != Status.Trigger;
        if (isDestinationEnd) {
            throw new IllegalStateException("who trigger Leave_Fail?");
        }

        // Recorded before removal so the failed room stays known after its entry leaves the list.
        CalvaViaState.failedRoomId = fromSlideInfo.enterRoomInfo.roomId;
        slideInfos.remove(fromSlideInfo);
        // After removing the head, the single remaining entry is the slide target.
        CalvaViaInfo targetSlideInfo = CollectionsKt.first(slideInfos);
        RoomSessionManager.getInstance().enterRoom(targetSlideInfo.enterRoomInfo, PathFrom.Slidable, PathTo.Slidable);
    }

    /** The slide entries, the room being left first (the list onLoginRoom2 reads). */
    public static final CopyOnWriteArrayList<CalvaViaInfo> history = CalvaViaState.calvaViaInfos;

    /**
     * Records the room of a slide position as triggered and enters it; while the room ahead of it
     * failed to leave, onLoginRoom2 enters it once that room's login result arrives.
     */
    public static void enterRoom(int position, app.room.session.EnterRoomInfo enterRoomInfo) {
        CalvaViaInfo head = CollectionsKt.firstOrNull(history);
        history.add(new CalvaViaInfo(CalvaViaState.slideCounter.getAndIncrement(), position, enterRoomInfo, Status.Trigger));
        if (head == null || head.status != Status.Leave_Fail) {
            RoomSessionManager.getInstance().enterRoom(enterRoomInfo, PathFrom.Slidable, PathTo.Slidable);
        }
    }

    /**
     * Leaves the room of a slide position: an entered room is dropped (entering the next room
     * leaves it, see RoomSessionManager.checkConflictAndEnter); a room whose login is still pending
     * is marked Leave_Fail for onLoginRoom2 to drop.
     */
    public static void leaveRoom(int position) {
        for (CalvaViaInfo info : history) {
            if (info.position != position) {
                continue;
            }
            if (info.status == Status.Trigger) {
                info.status = Status.Leave_Fail;
            } else {
                info.status = Status.Leave_Success;
                history.remove(info);
            }
        }
    }

    /** The room of the first slide entry (the room being left), 0 when no slide is recorded. */
    public static long getHeadRoomId() {
        CalvaViaInfo head = CollectionsKt.firstOrNull(history);
        return head != null && head.enterRoomInfo != null ? head.enterRoomInfo.roomId : 0L;
    }
}
