/*
 * Records one response time from value, taking the request back out of requestTimes when it is out
 * of range, otherwise adding to the response count, running total and average before scheduling a
 * save.
 */
package k0.a.x.session.stat;

public class ResponseResultTask implements Runnable {
    public final ConnStatManager manager;
    public final int value;

    public ResponseResultTask(ConnStatManager manager, int value) {
        this.manager = manager;
        this.value = value;
    }

    @Override
    public void run() {
        synchronized (this.manager.lock) {
            // a time outside (0, 60000) takes the request back out of the count
            if (this.value <= 0 || this.value >= 60000) {
                ConnStatManager connStatManager = this.manager;
                // Subtracting undoes the increment from RequestCountTask; the clamp keeps the
                // count at 0 when a report reset the counters in between.
                connStatManager.statsInfo.requestTimes -= 1;
                if (this.manager.statsInfo.requestTimes < 0) {
                    this.manager.statsInfo.requestTimes = 0;
                }
            } else {
                ConnStatManager connStatManager2 = this.manager;
                connStatManager2.statsInfo.responseTimes += 1;
                PConnectionStats pConnectionStats = this.manager.statsInfo;
                pConnectionStats.lastRequestTime += (long) this.value;
                if (this.manager.statsInfo.responseTimes != 0) {
                    // lastRequestTime is the running total of accepted response times; a total of
                    // 1200 over 3 responses gives 400, and the long quotient is cast to int.
                    this.manager.statsInfo.responseUseTimeAvg = (int) (this.manager.statsInfo.lastRequestTime / ((long) this.manager.statsInfo.responseTimes));
                }
            }
            PConnectionStats pConnectionStats2 = this.manager.statsInfo;
            int responseTimes = this.manager.statsInfo.responseTimes;
            int responseUseTimeAvg = this.manager.statsInfo.responseUseTimeAvg;
            ConnStatManager.scheduleSave(this.manager);
        }
    }
}
