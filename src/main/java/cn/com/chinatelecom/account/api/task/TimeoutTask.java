package cn.com.chinatelecom.account.api.task;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

/**
 * A task with a deadline: run starts the timer, then execute does the work; onTimeout is called
 * when the timer fires first. The subclass marks itself finished so that only one of the two
 * reports, and cancels the timer when the work ends in time.
 */
public abstract class TimeoutTask implements Runnable {
    private static final ScheduledExecutorService TIMER = Executors.newSingleThreadScheduledExecutor();

    private final long timeoutMs;
    private volatile boolean finished;
    private volatile ScheduledFuture<?> timeout;

    protected TimeoutTask(long timeoutMs) {
        this.timeoutMs = timeoutMs;
    }

    public abstract void execute();

    @Override
    public void run() {
        timeout = TIMER.schedule(new Runnable() {
            @Override
            public void run() {
                onTimeout();
            }
        }, timeoutMs, TimeUnit.MILLISECONDS);
        execute();
    }

    /** The timer has fired; it is spent, so there is nothing left to cancel. */
    public void onTimeout() {
        timeout = null;
    }

    public boolean isFinished() {
        return finished;
    }

    public void setFinished(boolean finished) {
        this.finished = finished;
    }

    public void cancelTimeout() {
        ScheduledFuture<?> pending = timeout;
        if (pending != null) {
            pending.cancel(false);
            timeout = null;
        }
    }
}
