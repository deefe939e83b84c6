/*
 * Virtual-task checker that TimeLimitTaskManager installs on its queue; it only stores the
 * ActivityHost it is given.
 */
package app.gift.queue;

import app.activity.host.ActivityHost;
import app.notch.queue.TimeLimitTaskQueue;

public final class QueueTaskCallback implements TimeLimitTaskQueue.TaskVirtualChecker {
    public final ActivityHost host;

    public QueueTaskCallback(ActivityHost activityHost) {
        this.host = activityHost;
    }
}
