/*
 * Runs a task after a delay in milliseconds; schedule may throw, so callers must handle failure.
 */
package app.core2;

public interface Scheduler2 {
    void schedule(Runnable r, long delayMillis) throws Throwable;
}
