package app.crash.core;

/**
 * Pre-warm task that pre-starts all core threads in the
 * module's shared
 * {@link app.crash.core.ExecutorHolder#executor ExecutorHolder executor}.
 *
 * @see ExecutorHolder
 */
public final class PrestartThreadsTask implements Runnable {
    @Override
    public void run() {
        try {
            // Called from a background task so core threads exist before the first scheduled job;
            // any failure is swallowed.
            ExecutorHolder.executor.prestartAllCoreThreads();
        } catch (Throwable e) {
            // Best-effort pre-warm — ignore if it fails.
        }
    }
}
