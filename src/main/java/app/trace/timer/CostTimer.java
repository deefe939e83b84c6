/*
 * Measures named intervals in uptime milliseconds: markStart records a start per tag, and markEnd
 * stores the elapsed time in costTimes under a key built from "cost_time_" and the tag.
 */
package app.trace.timer;

import android.os.SystemClock;

import app.util.CommonUtils;

import kotlin.jvm.internal.Intrinsics;

import java.util.LinkedHashMap;
import java.util.Map;

public final class CostTimer {
    public final long startUptime = SystemClock.uptimeMillis();
    public final Map<String, Long> startTimes = new LinkedHashMap<>();
    public final Map<String, Long> costTimes = new LinkedHashMap<>();

    public final void markStart(String tag) {
        Intrinsics.checkParameterIsNotNull(tag, "tag");
        startTimes.put(tag, SystemClock.uptimeMillis());
    }

    public final void markEnd(String tag) {
        Intrinsics.checkParameterIsNotNull(tag, "tag");
        // Removing the start makes a repeated markEnd do nothing, a markEnd without markStart is
        // ignored, and a repeated markStart restarts the interval. Example: a start at 1000 and an
        // end at 1250 store 250.
        Long start = startTimes.remove(tag);
        if (start != null) {
            costTimes.put(CommonUtils.concatTwo("cost_time_", tag), SystemClock.uptimeMillis() - start);
        }
    }
}
