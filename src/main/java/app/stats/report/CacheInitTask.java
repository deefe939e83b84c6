/*
 * Cancels both timers, then sends all pending events, but only when in-memory general events
 * exist.
 */
package app.stats.report;

public class CacheInitTask implements Runnable {
    public final EventReporter reporter;

    public CacheInitTask(EventReporter reporter) {
        this.reporter = reporter;
    }

    @Override
    public void run() {
        reporter.cancelImmediateTimer();
        reporter.cancelDeferredTimer();
        // isEmpty checks only the in-memory general lists; events held only in the cached lists do
        // not trigger this send.
        if (!EventCache2.InstanceHolder.instance.isEmpty()) {
            reporter.sendAll();
        }
    }
}
