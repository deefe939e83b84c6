/*
 * Forwards tagged messages at five levels to Logger and drops each one while logger is null. The
 * holder's value is only checked for null here and is never used.
 */
package log.util;

import app.stats.report2.NoopStatHolder;

import app.logging.Logger;

/**
 * Callers such as DebugLog and TaggedLog add their own enabled flag on top of this check.
 */
public class LogDispatcher {

    // logging only goes out while this is set
    public static NoopStatHolder logger = null;

    public static void verbose(String tag, String msg) {
        if (logger != null) {
            Logger.verbose(tag, msg);
        }
    }

    public static void info(String tag, String msg) {
        if (logger != null) {
            Logger.info(tag, msg);
        }
    }

    public static void debug(String tag, String msg) {
        if (logger != null) {
            Logger.debug(tag, msg);
        }
    }

    public static void warn(String tag, String msg) {
        if (logger != null) {
            Logger.warn(tag, msg);
        }
    }

    public static void error(String tag, String msg) {
        if (logger != null) {
            Logger.error(tag, msg);
        }
    }
}
