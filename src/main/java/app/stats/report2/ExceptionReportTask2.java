/*
 * Reports an exception event with id 050101024 when run, combining the device's memory info with
 * caller-supplied extras. The constructor only stores the context and map, and all work happens in
 * run.
 */
package app.stats.report2;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

import solrilin.DeviceUtils;
import app.livestats.StatisManager;

public class ExceptionReportTask2 implements Runnable {

    public final Context context;
    public final Map extra;

    public ExceptionReportTask2(Context context, Map map) {
        this.context = context;
        this.extra = map;
    }

    @Override
    public void run() {
        Map<String, String> memoryInfo2 = DeviceUtils.getMemoryInfo2(this.context);
        Map map = this.extra;
        // Extras are copied over the memory info, so an extra replaces a memory key of the same
        // name; exception_type is set afterwards and stays "2".
        if (map != null && !map.isEmpty()) {
            ((HashMap) memoryInfo2).putAll(this.extra);
        }
        ((HashMap) memoryInfo2).put("exception_type", "2");
        StatisManager.instance.reportEvent("050101024", memoryInfo2);
    }
}
