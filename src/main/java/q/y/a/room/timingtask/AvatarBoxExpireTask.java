/*
 * A timed room task that queries the avatar box service for the current room while the user holds
 * a seat 0..8, and cancels itself once the query reports result code 200. The callback cb receives
 * every outcome. A missing service or a RemoteException hands it code 9 through
 * MainThreadDispatcher, and since only 200 cancels, the task stays registered. With no current
 * room, the task cancels itself at once. needsReschedule returns false, so run never cancels it
 * after execute.
 */
package q.y.a.room.timingtask;

import android.os.RemoteException;

import com.yy.huanju.chatroom.model.JaldeVikData;
import com.yy.huanju.chatroom.timingtask.RoomTimingTaskManager;

import app.callbacks.AvatarFrameCallbackAdapter;
import app.callbacks.MainThreadDispatcher;
import app.jaldevik.helper.JaldeVikManager;
import app.room.session.RoomSessionManager;
import app.logging.Logger;
import app.avatar.AvatarBoxService;
import app.avatar.AvatarResultAdapter;
import app.login.YYGlobals;

import app.room.call.RoomSession;
import app.room.entity.RoomEntity;

public final class AvatarBoxExpireTask extends RoomTimingTask {
    public AvatarBoxExpireTask(long triggerTime, int taskType) {
        super(triggerTime, taskType, "custom_avatar_box_expire_task");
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
        RoomSession session = RoomSessionManager.getInstance().getCurrentRoom();
        if (session != null) {
            // The current session is read as a RoomEntity to get its roomId, so a session of any
            // other type would throw ClassCastException here.
            long rid = ((RoomEntity) session).roomId;
            AvatarResultAdapter cb = new AvatarResultAdapter() {
                @Override
                public void onResultCode(int resultCode) {
                    // Only 200 removes the task. Other codes, and onError, leave it registered for
                    // a later trigger.
                    if (200 == resultCode) {
                        RoomTimingTaskManager.cancelTask(AvatarBoxExpireTask.this);
                    }
                }

                @Override
                public void onError(int resultCode) {
                }
            };
            AvatarBoxService avatarBoxService = YYGlobals.getAvatarBoxService();
            if (avatarBoxService == null) {
                Logger.log("GiftLet", "mgr is null");
                // Code 9 goes to the same callback as a real result. Because 9 is not 200, a
                // missing service never cancels the task.
                MainThreadDispatcher.postCode(cb, 9);
            } else {
                try {
                    avatarBoxService.queryAvatar(rid, new AvatarFrameCallbackAdapter(cb));
                } catch (RemoteException e) {
                    e.printStackTrace();
                    MainThreadDispatcher.postCode(cb, 9);
                }
            }
        } else {
            // Without a current room there is nothing to query, so the task drops itself from the
            // manager.
            RoomTimingTaskManager.cancelTask(this);
        }
    }

    @Override
    public boolean needsReschedule() {
        return false;
    }
}
