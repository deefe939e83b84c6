package app.crash.core;

import androidx.annotation.RestrictTo;

import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import app.sdk.core.thread.NamedThreadFactory;

/**
 * Holder of the thread pool for crash-module background work.
 *
 * <p>A single {@link ScheduledThreadPoolExecutor} with 2 core threads.</p>
 *
 * @see PrestartThreadsTask
 */
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public class ExecutorHolder {
    /**
     * Two core threads at most; a ScheduledThreadPoolExecutor never grows past its core size, so
     * extra tasks queue.
     */
    public static final ScheduledThreadPoolExecutor executor =
            new ScheduledThreadPoolExecutor(2, new NamedThreadFactory("CrashModuleExecutors", 5));

    /**
     * Schedule a runnable to execute after the specified delay.
     *
     * @param delayMs delay in milliseconds before execution
     * @param runnable the task to execute
     * @return a {@link ScheduledFuture} for cancellation
     */
    public static ScheduledFuture schedule(long delayMs, Runnable runnable) {
        // The delay is passed in milliseconds; zero or a negative delay runs as soon as a thread
        // is free.
        return executor.schedule(runnable, delayMs, TimeUnit.MILLISECONDS);
    }
}
