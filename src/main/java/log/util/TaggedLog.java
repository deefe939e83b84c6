/*
 * Logs under a fixed tag, and only while enabled is set; enabled has no initializer, so it starts
 * false.
 */
package log.util;

import androidx.annotation.RestrictTo;

import app.logging.Logger;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public final class TaggedLog {
    public static boolean enabled;

    private static final String TAG = "BLiveStatisSDK";

    public static void debug(String msg) {
        if (enabled && LogDispatcher.logger != null) {
            Logger.debug(TAG, msg);
        }
    }

    /** Verbose output, gated like debug. */
    public static void verbose(String msg) {
        if (enabled && LogDispatcher.logger != null) {
            Logger.verbose(TAG, msg);
        }
    }

    /**
     * Unlike debug and verbose, info leaves the logger check to LogDispatcher.info.
     */
    public static void info(String msg) {
        if (enabled) {
            LogDispatcher.info(TAG, msg);
        }
    }
}
