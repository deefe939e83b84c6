/*
 * Milliseconds of uptime since startTime; uptime excludes deep sleep.
 */
package app.apm.util;

import android.os.SystemClock;

public final class ElapsedTimer {

    public static long startTime;

    public static final long getElapsedTime() {
        return SystemClock.uptimeMillis() - startTime;
    }

}
