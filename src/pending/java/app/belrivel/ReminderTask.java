/*
 * Periodic task that, every three minutes, can show a reminder toast to a user who is in a room
 * they do not own. show sets the manager's roomStayFlag, and canShow returns false while that flag
 * is set, so the toast appears once until the flag is cleared.
 */
package app.belrivel;

import dora.voice.changer.R;

import app.AppUtils;
import app.apm.util.AppUtils2;
import app.chatroom.msg.ChatRoomManager;
import app.room.call.RoomSession;
import app.room.entity.RoomEntity;
import app.room.session.RoomSessionManager;

import kotlin.Metadata;

/**
 * 房间内提醒任务，每3分钟检查一次。
 * <p>
 * - canShow()：房间内 && 非房主 && 本次未提示
 * - show()：显示 Toast，标记已提示
 */
@Metadata
public final class ReminderTask implements PeriodicTask {

    @Override
    public boolean canShow() {
        RoomSessionManager manager = RoomSessionManager.getInstance();
        RoomSession currentRoom = manager.getCurrentRoom();
        // 在房间内 && 不是房主
        if (!(currentRoom != null && !((RoomEntity) currentRoom).isSelfOwner())) {
            return false;
        }
        // 本次未提示
        return !manager.roomStayFlag;
    }

    @Override
    public void show() {
        ChatRoomManager.getInstance().toast.showToast(AppUtils2.getString2(R.string.am));
        RoomSessionManager.getInstance().roomStayFlag = true;
    }

    @Override
    public long getInterval() {
        // 180000 ms is 3 minutes.
        return 180000L;
    }

    @Override
    public void run() {
        // Posts itself through AppUtils instead of running inline.
        AppUtils.postTask(this);
    }
}
