package lib.base.http.client.api.stat;

/**
 * Runs a scheme check round of the tracker on a worker thread (HttpAutoSwitchInterceptor queues
 * it after clearing lastCheckTime, so the round runs at once).
 */
public final class ResetTask implements Runnable {
    public final HttpStatTracker tracker;

    public ResetTask(HttpStatTracker tracker) {
        this.tracker = tracker;
    }

    @Override
    public void run() {
        tracker.checkIfNeeded();
    }
}
