/*
 * Drives a TimeLimitTaskQueue of timed tasks and reports their outcomes to RoomAnimStatistics. The
 * constructor installs a checker and a listener on the queue. addTask appends unique tasks and
 * starts one when the queue is idle, and onTaskFinished advances to the next task. onTaskFailed
 * and onTaskSucceeded only report on the current task. destroy tears the queue down and nulls the
 * listener, so after it no more statistics are recorded.
 */
package app.gift.queue;

import app.activity.host.ActivityHost;
import app.logging.Logger;
import q.y.a.roomstat.RoomAnimStatistics;
import app.notch.queue.TimeLimitTask;
import app.notch.queue.TimeLimitTaskQueue;

import app.core.MainThreadHandler;

public class TimeLimitTaskManager<V extends TimeLimitTask> {
    public TimeLimitTaskQueue<V> taskQueue;

    public TimeLimitTaskManager(ActivityHost activityHost, TimeLimitTaskQueue<V> timeLimitTaskQueue) {
        this.taskQueue = timeLimitTaskQueue;
        timeLimitTaskQueue.virtualChecker = new QueueTaskCallback(activityHost);
        // The listener is created as TaskEventListener.QueueTaskCallback, and the methods below
        // cast queue.listener back to that type.
        this.taskQueue.listener = new TaskEventListener.QueueTaskCallback() {
            @Override
            public void onTaskFail(int failCode, TimeLimitTask timeLimitTask) {
                // map the queue's fail code to the statistics error code
                int errorCode = 5;
                // Fail codes map to error codes: 1 becomes 4, 2 keeps the initial 5, and 129
                // becomes 6. Any other code becomes 0 and is not reported; for example, failCode 7
                // gives 0 and nothing is sent.
                if (failCode == 1) {
                    errorCode = 4;
                } else if (failCode != 2) {
                    errorCode = failCode != 129 ? 0 : 6;
                }
                if (errorCode != 0) {
                    RoomAnimStatistics.getInstance().reportError(timeLimitTask.taskType, errorCode, timeLimitTask.getExtra());
                }
            }

            @Override
            public void onTaskSuccess(TimeLimitTask timeLimitTask) {
                // A success records event 3, while addTask records event 1 when a task is
                // enqueued.
                RoomAnimStatistics.getInstance().recordEvent(timeLimitTask.taskType, 3);
            }
        };
    }

    public void addTask(V task) {
        TimeLimitTaskQueue<V> queue = this.taskQueue;
        // Null tasks and tasks already queued are dropped without logging or statistics; contains,
        // and so equals, decides what counts as already queued.
        if (task != null && !queue.queue.contains(task)) {
            queue.queue.addLast(task);
            Logger.info("TimeLimitTaskQueue", "add: " + task);
            TimeLimitTaskQueue.TaskQueueListener taskQueueListener = queue.listener;
            if (taskQueueListener != null) {
                RoomAnimStatistics.getInstance().recordEvent(task.taskType, 1);
            }
            // With no task running, the new task starts at once; otherwise it waits for
            // onTaskFinished to advance the queue.
            if (queue.currentTask == null) {
                queue.runNext();
            }
        }
    }

    public void cancelTask(int i) {
        this.taskQueue.onTaskFail(i);
    }

    /**
     * Reports the failure for the current task without advancing the queue; nothing is reported
     * when no task is running.
     */
    public void onTaskFailed(int i) {
        TimeLimitTaskQueue<V> queue = this.taskQueue;
        Logger.debug("TimeLimitTaskQueue", "onTaskFailOnlyStat: " + i + " " + queue.currentTask);
        TaskEventListener.QueueTaskCallback taskQueueListener = (TaskEventListener.QueueTaskCallback) queue.listener;
        if (taskQueueListener != null) {
            TimeLimitTask currentTask = queue.currentTask;
            if (currentTask != null) {
                taskQueueListener.onTaskFail(i, currentTask);
            }
        }
        // Code 129 also calls onTimeout on the current task, after the failure has been reported.
        if (i == 129) {
            TimeLimitTask currentTask = queue.currentTask;
            if (currentTask != null) {
                currentTask.onTimeout();
            }
        }
    }

    public void onTaskFinished() {
        TimeLimitTaskQueue<V> queue = this.taskQueue;
        Logger.info("TimeLimitTaskQueue", "onTaskFinish: " + queue.currentTask);
        queue.runNext();
    }

    public void onTaskSucceeded() {
        TimeLimitTaskQueue<V> queue = this.taskQueue;
        Logger.info("TimeLimitTaskQueue", "onTaskSuccessOnlyStat: " + queue.currentTask);
        TaskEventListener.QueueTaskCallback taskQueueListener = (TaskEventListener.QueueTaskCallback) queue.listener;
        if (taskQueueListener != null) {
            TimeLimitTask currentTask = queue.currentTask;
            if (currentTask != null) {
                taskQueueListener.onTaskSuccess(currentTask);
            }
        }
    }

    public void destroy() {
        // The pending timeout callback is removed first so it cannot fire on the emptied queue. A
        // running task is then reported as a success before it is cleared.
        MainThreadHandler.handler.removeCallbacks(this.taskQueue.timeoutRunnable);
        TimeLimitTask timeLimitTask = this.taskQueue.currentTask;
        if (timeLimitTask != null) {
            Logger.info("TimeLimitTaskQueue", "destroy: onTaskFinished: " + timeLimitTask);
            TaskEventListener.QueueTaskCallback taskQueueListener = (TaskEventListener.QueueTaskCallback) this.taskQueue.listener;
            if (taskQueueListener != null) {
                taskQueueListener.onTaskSuccess(timeLimitTask);
            }
            this.taskQueue.currentTask = null;
        }
        this.taskQueue.queue.clear();
        this.taskQueue.virtualChecker = null;
        this.taskQueue.listener = null;
    }
}
