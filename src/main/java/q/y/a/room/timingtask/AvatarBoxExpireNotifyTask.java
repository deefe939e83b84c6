/*
 * A timed room task that adds its stored message as a chat room notice. RoomTimingTask.run calls
 * execute only when isValid finds the user's seat number within 0..8. needsReschedule is not
 * overridden, so run cancels the task through RoomTimingTaskManager after each run.
 */
package q.y.a.room.timingtask;

import com.yy.huanju.chatroom.model.JaldeVikData;

import app.jaldevik.helper.JaldeVikManager;
import app.chatroom.msg.ChatRoomManager;

public final class AvatarBoxExpireNotifyTask extends RoomTimingTask {
    public String message;

    public AvatarBoxExpireNotifyTask(long triggerTime, int taskType, String message) {
        // The action string becomes the action of the broadcast PendingIntent that
        // RoomTimingTask's constructor builds.
        super(triggerTime, taskType, "custom_avatar_box_expire_notify_task");
        this.message = message;
    }

    // only runs while the user holds a mic seat (0..8)
    @Override
    public boolean isValid() {
        JaldeVikData mySeatData = JaldeVikManager.getInstance().mySeat;
        if (mySeatData.getNo() < 0 || mySeatData.getNo() > 8) {
            return false;
        }
        return true;
    }

    @Override
    public void execute() {
        ChatRoomManager.getInstance().crimCtrl.addNoticeMessage(this.message);
    }
}
