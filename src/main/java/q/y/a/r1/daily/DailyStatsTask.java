/*
 * Reports a daily statistics event by comparing the current time with a persisted timestamp.
 */
package q.y.a.r1.daily;

import app.pref.DailyTimestampStore;
import app.util.CommonUtils;
import app.livestats.StatisManager;

public class DailyStatsTask implements Runnable {
    @Override
    public void run() {
        long lastTimestamp = DailyTimestampStore.getLastTimestamp();
        long now = System.currentTimeMillis();
        // report at most once every 24 hours
        if (now - lastTimestamp > 86400000L) {
            // The timestamp is stored before sending; for example, a last value of 0 and a now of
            // 86400001 passes the check and records 86400001.
            DailyTimestampStore.setLastTimestamp(now);
            CommonUtils.sendEmptyMap(StatisManager.instance, "0310048");
        }
    }
}
