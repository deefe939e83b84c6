/*
 * Sends event 050101024 with exception type 3 when run, built from memory info for the stored
 * context plus the optional extras. Construction does no work; everything happens in run.
 */
package app.stats.report2;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

import solrilin.DeviceUtils;
import app.livestats.StatisManager;

public class ExceptionReportTask3 implements Runnable {

    public final Context context;
    public final Map extra;

    public ExceptionReportTask3(Context context, Map map) {
        this.context = context;
        this.extra = map;
    }

    @Override
    public void run() {
        Map<String, String> memoryInfo2 = DeviceUtils.getMemoryInfo2(this.context);
        Map map = this.extra;
        // A null or empty extra map is skipped, and exception_type is written after the merge, so
        // an extra can't replace the "3".
        if (map != null && !map.isEmpty()) {
            ((HashMap) memoryInfo2).putAll(this.extra);
        }
        ((HashMap) memoryInfo2).put("exception_type", "3");
        StatisManager.instance.reportEvent("050101024", memoryInfo2);
    }
}
