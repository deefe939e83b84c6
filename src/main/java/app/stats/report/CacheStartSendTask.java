/*
 * Cancels the deferred timer and sends all pending events at once, so the deferred send does not
 * repeat them later.
 */
package app.stats.report;

public class CacheStartSendTask implements Runnable {
    public final EventReporter reporter;

    public CacheStartSendTask(EventReporter reporter) {
        this.reporter = reporter;
    }

    @Override
    public void run() {
        reporter.cancelDeferredTimer();
        reporter.sendAll();
    }
}
