/*
 * Runs queued TimeLimitTasks one at a time on the main-thread handler. runNext takes the head of
 * the queue, makes it currentTask, executes it and arms timeoutRunnable. onTaskSuccess and
 * onTaskFail report to the listener and then call runNext, so each completion starts the next
 * task. While the host is not running, a task is not executed and instead counts as a success
 * after its delayMillis. checkSizeOut applies the overflow policy and tells the caller whether the
 * queue is still full.
 */
package app.notch.queue;

import java.util.LinkedList;

import app.gift.queue.QueueTaskCallback;
import app.gift.queue.TaskEventListener;
import app.logging.Logger;
import q.y.a.roomstat.RoomAnimStatistics;
import app.core.MainThreadHandler;

/**
 * @className: TimeLimitTaskQueue
 */
public class TimeLimitTaskQueue<V extends TimeLimitTask> {

    public TaskVirtualChecker virtualChecker;
    // when the queue is full, 1 drops the incoming task and 2 drops the oldest queued task
    public int policy = 1;
    public int maxSize = Integer.MAX_VALUE;
    /**
     * Null means idle: runNext clears it first and sets it only when it takes a task.
     */
    public TimeLimitTask currentTask;
    public LinkedList<TimeLimitTask> queue = new LinkedList<>();
    public TaskQueueListener listener;
    // fails the current task with code 129 once its timeout has passed
    public Runnable timeoutRunnable = new Runnable() {
        @Override
        public void run() {
            Logger.info("TimeLimitTaskQueue", "mCheckRun: " + currentTask);
            if (currentTask == null) {
                return;
            }
            onTaskFail(129);
        }
    };

    public TimeLimitTaskQueue(int size) {
        maxSize = size;
    }

    /**
     * Called when the current task finishes; it reports to the listener and then advances the
     * queue.
     */
    public void onTaskSuccess() {
        Logger.info("TimeLimitTaskQueue", new StringBuilder("onTaskSuccess: ").append(currentTask).toString());
        if (listener != null && currentTask != null) {
            ((TaskEventListener.QueueTaskCallback) listener).onTaskSuccess(currentTask);
        }
        runNext();
    }

    public void onTaskFail(int reason) {
        Logger.warn("TimeLimitTaskQueue", new StringBuilder("onTaskFail: ").append(reason).append(" ").append(currentTask).toString());
        if (listener != null && currentTask != null) {
            ((TaskEventListener.QueueTaskCallback) listener).onTaskFail(reason, currentTask);
        }
        // Only the timeout code 129 calls the task's onTimeout; any other reason just reports the
        // failure and advances.
        if (reason == 129 && currentTask != null) {
            currentTask.onTimeout();
        }
        runNext();
    }

    /**
     * Below maxSize this returns false without side effects. When full, policy 2 removes the
     * oldest queued task, so with maxSize 3 and three queued tasks the size drops to 2 and it
     * returns false. Under policy 1 nothing is removed, the incoming task is the one reported, and
     * it returns true.
     */
    public final boolean checkSizeOut(V task) {
        if (queue.size() < maxSize) {
            return false;
        }
        Logger.warn("TimeLimitTaskQueue", "checkSizeOut: out size: " + task);
        if (policy == 2) {
            task = (V) queue.removeFirst();
        }
        Logger.warn("TimeLimitTaskQueue", "checkSizeOut: remove: " + task);
        if (listener != null) {
            // A dropped task of type 8 is recorded as event 7; other types are reported as error 7
            // along with the task's getExtra text.
            if (task.taskType == 8) {
                RoomAnimStatistics.getInstance().recordEvent(task.taskType, 7);
            } else {
                RoomAnimStatistics.getInstance().reportError(task.taskType, 7, task.getExtra());
            }
        }
        return queue.size() >= maxSize;
    }

    public final void runNext() {
        // Clearing currentTask and removing the pending timeout first stops a previous task's
        // timeout from failing the task that starts next.
        currentTask = null;
        MainThreadHandler.MainHandler.removeCallbacks(timeoutRunnable);
        if (queue.isEmpty()) {
            return;
        }
        TimeLimitTask task = queue.removeFirst();
        currentTask = task;
        Logger.info("TimeLimitTaskQueue", "doTask: " + task);
        if (listener != null) {
            RoomAnimStatistics.getInstance().recordEvent(task.taskType, 2);
        }
        // while the host activity is not resumed, the task counts as done after its delay instead of being executed
        if (virtualChecker != null && !((QueueTaskCallback) virtualChecker).host.isRunning() && !task.skipVirtual) {
            // On this path no timeout is armed; the posted runnable calls onTaskSuccess after
            // delayMillis, and that advances the queue.
            int virtualTime = task.delayMillis;
            Logger.info("TimeLimitTaskQueue", new StringBuilder("doVirtualTask: ").append(currentTask).toString());
            MainThreadHandler.MainHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    onTaskSuccess();
                }
            }, virtualTime);
            return;
        }
        task.execute();
        // Armed only while this task is still current; if execute() finished synchronously,
        // runNext has already moved on and set up the next task itself.
        if (currentTask == task) {
            // Removing before posting keeps at most one timeout pending for the current task.
            MainThreadHandler.MainHandler.removeCallbacks(timeoutRunnable);
            MainThreadHandler.MainHandler.postDelayed(timeoutRunnable, task.timeoutMillis);
        }
    }

    /**
     * runNext casts virtualChecker to QueueTaskCallback and listener to
     * TaskEventListener.QueueTaskCallback, so any assigned object must be one of those types or a
     * ClassCastException follows.
     */
    public interface TaskVirtualChecker {
    }

    public interface TaskQueueListener {
    }
}
