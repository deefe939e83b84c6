package log.util;

import app.stats.report2.NoopStatHolder;

import app.logging.Logger;

/**
 * Static gate for SDK logging: every method drops the message while logger is null.
 */
public class LogDispatcher {

    // logging only goes out while this is set
    public static NoopStatHolder logger = null;

    public static void verbose(String str, String msg) {
        if (logger != null) {
            Logger.verbose(str, msg);
        }
    }

    public static void info(String str, String msg) {
        if (logger != null) {
            Logger.info(str, msg);
        }
    }

    public static void debug(String str, String msg) {
        if (logger != null) {
            Logger.debug(str, msg);
        }
    }

    public static void warn(String str, String msg) {
        if (logger != null) {
            Logger.warn(str, msg);
        }
    }

    public static void error(String str, String msg) {
        if (logger != null) {
            Logger.error(str, msg);
        }
    }
}
