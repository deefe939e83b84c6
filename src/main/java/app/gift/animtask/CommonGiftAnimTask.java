package app.gift.animtask;

import app.AppUtils;
import app.chatroom.gift.ChatroomGiftModel;
import app.notch.queue.TimeLimitTask;

/**
 * A queued common (non full-screen) gift notice of the room; the subclass shows the gift in
 * execute. Like FullScreenAnimTask, the time limit comes from AppUtils.getTaskTimeLimit for the type.
 */
public abstract class CommonGiftAnimTask extends TimeLimitTask {
    public final ChatroomGiftModel model;

    public CommonGiftAnimTask(int type, ChatroomGiftModel model) {
        super(type, AppUtils.getTaskTimeLimit(type));
        this.model = model;
    }
}
