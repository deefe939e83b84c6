/*
 * Cancels the reporter's immediate timer and then sends every pending event; the cancel comes
 * first so the timer does not fire a second send.
 */
package app.stats.report;

public class CacheCloseSendTask implements Runnable {
    public final EventReporter reporter;

    public CacheCloseSendTask(EventReporter reporter) {
        this.reporter = reporter;
    }

    @Override
    public void run() {
        reporter.cancelImmediateTimer();
        reporter.sendAll();
    }
}
