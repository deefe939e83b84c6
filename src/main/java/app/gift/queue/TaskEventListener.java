package app.gift.queue;

import app.notch.queue.TimeLimitTask;
import app.notch.queue.TimeLimitTaskQueue;

/**
 * Result listener of the timed task queue: each task ends in one success or one failure with its
 * reason (129 = timed out), which the queue owner reports to the room animation stats.
 */
public final class TaskEventListener {
    private TaskEventListener() {
    }

    public interface QueueTaskCallback extends TimeLimitTaskQueue.TaskQueueListener {
        void onTaskSuccess(TimeLimitTask task);

        void onTaskFail(int reason, TimeLimitTask task);
    }
}
