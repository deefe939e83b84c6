/*
 * Base class for room tasks fired at triggerTime and told apart by taskType and action. The
 * constructor builds a broadcast PendingIntent for the action, and run gates execute behind
 * isValid. Subclasses override execute, isValid and needsReschedule. By default a task is
 * cancelled in RoomTimingTaskManager after running.
 */
package q.y.a.room.timingtask;

import android.app.PendingIntent;
import android.content.Intent;
import android.os.Build;

import androidx.annotation.UiThread;

import app.core.AppState;

import com.yy.huanju.chatroom.timingtask.RoomTimingTaskManager;

public abstract class RoomTimingTask implements Runnable {
    public final long triggerTime;
    public final int taskType;
    public final String action;
    public PendingIntent pendingIntent;

    public RoomTimingTask(long triggerTime, int taskType, String action) {
        this.triggerTime = triggerTime;
        this.taskType = taskType;
        this.action = action;
        Intent intent = new Intent(action);
        int flags = 0;
        // FLAG_IMMUTABLE exists only from API 23, so older devices pass 0.
        if (Build.VERSION.SDK_INT >= 23) {
            // PendingIntent.FLAG_IMMUTABLE
            flags = 67108864;
        }
        // The Intent carries only the action, and request code 0 is used. Tasks sharing an action
        // string therefore get equal PendingIntents.
        PendingIntent broadcast = PendingIntent.getBroadcast(AppState.getContext(), 0, intent, flags);
        this.pendingIntent = broadcast;
    }

    public abstract void execute();

    public boolean isValid() {
        return true;
    }

    @Override
    @UiThread
    public void run() {
        if (isValid()) {
            execute();
        }
        // When needsReschedule returns true, which is the default, the task is cancelled after one
        // run whether or not execute ran.
        if (needsReschedule()) {
            RoomTimingTaskManager.cancelTask(this);
        }
    }

    public boolean needsReschedule() {
        return true;
    }
}
