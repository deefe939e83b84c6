/*
 * Builds the manager's statsInfo from preferences while holding its lock; the manager's
 * constructor posts it to the handler.
 */
package k0.a.x.session.stat;

public class LoadStatsTask implements Runnable {
    public final ConnStatManager manager;

    public LoadStatsTask(ConnStatManager manager) {
        this.manager = manager;
    }

    @Override
    public void run() {
        synchronized (this.manager.lock) {
            ConnStatManager.loadStats(this.manager);
        }
    }
}
