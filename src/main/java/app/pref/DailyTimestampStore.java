package app.pref;

import app.prefs.store.LongPref;

/**
 * When the once-a-day stat report (DailyStatsTask) was last sent, in wall-clock ms, kept in the app
 * status store so it survives restarts; 0 before the first report.
 */
public final class DailyTimestampStore {
    public static final LongPref lastTimestamp = new LongPref(Preferences.appStatus, "key_daily_stat_report_time", 0L);

    private DailyTimestampStore() {
    }

    public static long getLastTimestamp() {
        return lastTimestamp.get();
    }

    public static void setLastTimestamp(long time) {
        lastTimestamp.set(time);
    }
}
