/*
 * Debug logging that needs both the enabled flag and a set LogDispatcher logger; enabled starts
 * false.
 */
package log.util;

import androidx.annotation.RestrictTo;

import app.logging.Logger;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public final class DebugLog {
    public static boolean enabled = false;

    public static void debug(String tag, String msg) {
        if (enabled && LogDispatcher.logger != null) {
            Logger.debug(tag, msg);
        }
    }
}
