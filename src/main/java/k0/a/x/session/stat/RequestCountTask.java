/*
 * Counts one sent request under the manager's lock and schedules the debounced save;
 * ResponseResultTask removes it again when its response time is out of range.
 */
package k0.a.x.session.stat;

public class RequestCountTask implements Runnable {
    public final ConnStatManager manager;

    public RequestCountTask(ConnStatManager manager) {
        this.manager = manager;
    }

    @Override
    public void run() {
        synchronized (this.manager.lock) {
            ConnStatManager connStatManager = this.manager;
            connStatManager.statsInfo.requestTimes += 1;
            ConnStatManager.scheduleSave(this.manager);
        }
    }
}
