package lib.base.sdk.anti.core;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import app.core2.Scheduler2;
import app.logging.Logger;

/**
 * Runs the security checks' tasks: on the host's scheduler when one was given, else (or when that
 * one fails) on an own single background thread.
 */
public final class TaskScheduler {
    public final Scheduler2 hostScheduler;
    public final ScheduledExecutorService executor = Executors.newSingleThreadScheduledExecutor();

    public TaskScheduler(Scheduler2 hostScheduler) {
        this.hostScheduler = hostScheduler;
    }

    public void postDelayed(Runnable task, long delayMillis) {
        schedule(task, delayMillis);
    }

    public void schedule(Runnable task, long delayMillis) {
        if (hostScheduler != null) {
            try {
                hostScheduler.schedule(task, delayMillis);
                return;
            } catch (Throwable t) {
                Logger.e("TaskScheduler", "host scheduler failed: " + t);
            }
        }
        if (!executor.isShutdown()) {
            executor.schedule(task, Math.max(delayMillis, 0L), TimeUnit.MILLISECONDS);
        }
    }
}
