/*
 * Base for queued work: the queue calls execute and then arms a timeout of timeoutMillis, calls
 * onTimeout when it fails a task with code 129, and treats delayMillis as the task's duration when
 * it skips execution.
 */
package app.notch.queue;

/**
 * @className: TimeLimitTask
 */
public abstract class TimeLimitTask {

    public boolean skipVirtual;
    public int delayMillis;
    public int taskType;
    public int timeoutMillis;

    public TimeLimitTask(int type, int timeout) {
        taskType = type;
        timeoutMillis = timeout;
    }

    public abstract void execute();

    public void onTimeout() {
    }

    public String getExtra() {
        return null;
    }
}
