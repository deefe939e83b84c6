/*
 * Records one connect outcome from its duration in value, either undoing the counted attempt or
 * adding a success and refreshing the average connect time, then schedules a save.
 */
package k0.a.x.session.stat;

public class ConnectResultTask implements Runnable {
    public final ConnStatManager manager;
    public final int value;

    public ConnectResultTask(ConnStatManager manager, int value) {
        this.manager = manager;
        this.value = value;
    }

    @Override
    public void run() {
        synchronized (this.manager.lock) {
            // a time outside (0, 60000) counts as a failed connect
            if (this.value <= 0 || this.value >= 60000) {
                ConnStatManager connStatManager = this.manager;
                // Subtracting undoes the increment from ConnectCountTask; the clamp keeps the
                // count at 0 when a report reset the counters between the attempt and its result.
                connStatManager.statsInfo.connectTimes -= 1;
                if (this.manager.statsInfo.connectTimes < 0) {
                    this.manager.statsInfo.connectTimes = 0;
                }
            } else {
                ConnStatManager connStatManager2 = this.manager;
                connStatManager2.statsInfo.connectSuccessTimes += 1;
                PConnectionStats pConnectionStats = this.manager.statsInfo;
                pConnectionStats.lastConnectTime += (long) this.value;
                if (this.manager.statsInfo.connectSuccessTimes != 0) {
                    // lastConnectTime holds the sum of successful connect times, so the average is
                    // sum / successes; times 300 and 500 give 800 / 2 = 400, with integer division
                    // truncating.
                    this.manager.statsInfo.connectUseTimeAvg = (int) (this.manager.statsInfo.lastConnectTime / ((long) this.manager.statsInfo.connectSuccessTimes));
                }
            }
            PConnectionStats pConnectionStats2 = this.manager.statsInfo;
            int connectSuccessTimes = this.manager.statsInfo.connectSuccessTimes;
            int connectUseTimeAvg = this.manager.statsInfo.connectUseTimeAvg;
            ConnStatManager.scheduleSave(this.manager);
        }
    }
}
