/*
 * Measures one foreground-to-background span with SystemClock.elapsedRealtime and reports it as an
 * app_life_time event. trackLifeTime(true) stores the start in the shared static appStartTime, and
 * trackLifeTime(false) reports the span and clears the start, so a report needs a foreground call
 * before each background call.
 */
package app.livestats;

import android.os.SystemClock;

import java.util.HashMap;

import kotlin.Pair;
import kotlin.collections.MapsKt;

import log.util.LogDispatcher;

public final class AppLifeTimer {
    /**
     * Start of the current span in elapsed-realtime milliseconds; 0 means no span is open.
     */
    public static long appStartTime;

    public static final void trackLifeTime(boolean foreground) {
        if (foreground) {
            if (appStartTime == 0L) {
                appStartTime = SystemClock.elapsedRealtime();
            } else {
                LogDispatcher.info(
                    "AppLifeTime",
                    "No need reset, " + "StartTime: " + appStartTime
                );
            }
        } else {
            long start = appStartTime;
            long duration = SystemClock.elapsedRealtime() - start;
            LogDispatcher.info("AppLifeTime", "Report AppLifeTime, st: " + start + ", lt: " + duration);
            // Example: start 5000 and now 65000 give duration 60000 and one report; a background
            // call with no open span has start 0 and sends nothing.
            if (duration > 0L && start > 0L) {
                HashMap<String, String> params = MapsKt.hashMapOf(new Pair<>("app_life_time", String.valueOf(duration)));
                StatisManager manager = StatisManager.InstanceHolder.INSTANCE;
                ReportCallback callback = manager.delegate;
                if (callback != null) {
                    callback.reportImmediately("010103099", params);
                } else {
                    manager.reportEventImmediately("010103099", params, 1);
                }
            }
            // Clearing lets the next foreground call record a fresh start.
            appStartTime = 0L;
        }
    }
}
