package lib.core.hello.room.impl.controller.join;

import java.lang.ref.WeakReference;

import io.reactivex.functions.Action;
import app.room.call.RoomEventListener;
import app.room.service.RoomServiceImpl;

import sg.bigo.hello.room.impl.controllers.join.RoomJoinController;
import sg.bigo.hello.room.impl.utils.LogoutReason;

/**
 * The local side of leaving a room: the room listeners hear of the logout.
 */
public final class LeaveRoomAction implements Action {

    public final RoomJoinController controller;
    public final long roomId;
    public final LogoutReason reason;

    public LeaveRoomAction(RoomJoinController controller, long roomId, LogoutReason reason) {
        this.controller = controller;
        this.roomId = roomId;
        this.reason = reason;
    }

    @Override
    public void run() {
        RoomServiceImpl service = (RoomServiceImpl) controller.joinCallback;
        for (WeakReference<RoomEventListener> reference : service.pathListeners) {
            RoomEventListener listener = reference.get();
            if (listener != null) {
                listener.onLogout(roomId, reason);
            }
        }
    }
}
