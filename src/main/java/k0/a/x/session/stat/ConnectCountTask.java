/*
 * Counts one connect attempt under the manager's lock and schedules the debounced save;
 * ConnectResultTask takes the attempt back out if it fails.
 */
package k0.a.x.session.stat;

public class ConnectCountTask implements Runnable {
    public final ConnStatManager manager;

    public ConnectCountTask(ConnStatManager manager) {
        this.manager = manager;
    }

    @Override
    public void run() {
        synchronized (this.manager.lock) {
            ConnStatManager connStatManager = this.manager;
            connStatManager.statsInfo.connectTimes += 1;
            ConnStatManager.scheduleSave(this.manager);
        }
    }
}
