/*
 * Adds one traffic sample to the shared stats under the manager's lock, sending type 1 to the wifi
 * counters and every other type to the mobile counters, then schedules the debounced save.
 */
package k0.a.x.session.stat;

public class TrafficTask implements Runnable {
    public final ConnStatManager manager;
    public final int recvBytes;
    public final int sentBytes;
    public final int type;

    public TrafficTask(ConnStatManager manager, int type, int sentBytes, int recvBytes) {
        this.manager = manager;
        this.type = type;
        this.sentBytes = sentBytes;
        this.recvBytes = recvBytes;
    }

    @Override
    public void run() {
        synchronized (this.manager.lock) {
            if (this.type == 1) {
                PConnectionStats pConnectionStats = this.manager.statsInfo;
                // Both branches pair sentBytes with the In field and recvBytes with the Out field;
                // any non-zero total here is enough for ReportStatsTask to send a report.
                pConnectionStats.wifiTrafficIn += this.sentBytes;
                PConnectionStats pConnectionStats2 = this.manager.statsInfo;
                pConnectionStats2.wifiTrafficOut += this.recvBytes;
            } else {
                PConnectionStats pConnectionStats3 = this.manager.statsInfo;
                pConnectionStats3.mobileTrafficIn += this.sentBytes;
                PConnectionStats pConnectionStats4 = this.manager.statsInfo;
                pConnectionStats4.mobileTrafficOut += this.recvBytes;
            }
            ConnStatManager.scheduleSave(this.manager);
        }
    }
}
