package app.log;

import android.util.Log;

/**
 * Static log front used by the network and message SDK code; lines go to {@link #logger}, which
 * by default writes through the app's logger. Debug and verbose lines are kept only after
 * {@link #setDebug(boolean)}.
 */
public final class Log2 {
    public static volatile boolean debug;

    public static volatile Logger logger = new Logger() {
        @Override
        public int v(String tag, String msg) {
            app.logging.Logger.v(tag, msg);
            return 1;
        }

        @Override
        public int d(String tag, String msg) {
            app.logging.Logger.d(tag, msg);
            return 1;
        }

        @Override
        public int i(String tag, String msg) {
            app.logging.Logger.i(tag, msg);
            return 1;
        }

        @Override
        public int w(String tag, String msg) {
            app.logging.Logger.w(tag, msg);
            return 1;
        }

        @Override
        public int e(String tag, String msg) {
            app.logging.Logger.e(tag, msg);
            return 1;
        }

        @Override
        public void flush() {
            app.logging.Logger.flush();
        }
    };

    /** Called before a diagnostic report is sent, so the lines logged so far are on disk. */
    public static final Diagnostics diagnostics = new Diagnostics() {
        @Override
        public void dump() {
            logger.flush();
        }
    };

    public interface Diagnostics {
        void dump();
    }

    private Log2() {
    }

    public static void setDebug(boolean enabled) {
        debug = enabled;
    }

    private static String withCause(String msg, Throwable t) {
        return t == null ? msg : msg + '\n' + Log.getStackTraceString(t);
    }

    public static void verbose(String tag, String msg) {
        if (debug) logger.v(tag, msg);
    }

    public static void d(String tag, String msg) {
        if (debug) logger.d(tag, msg);
    }

    public static void debug(String tag, String msg) {
        if (debug) logger.d(tag, msg);
    }

    public static void i(String tag, String msg) {
        logger.i(tag, msg);
    }

    public static void i(String tag, String msg, Throwable t) {
        logger.i(tag, withCause(msg, t));
    }

    public static void info(String tag, String msg) {
        logger.i(tag, msg);
    }

    public static void info(String tag, String msg, Throwable t) {
        logger.i(tag, withCause(msg, t));
    }

    public static void logInfo(String tag, String msg) {
        logger.i(tag, msg);
    }

    public static void w(String tag, String msg) {
        logger.w(tag, msg);
    }

    public static void warn(String tag, String msg) {
        logger.w(tag, msg);
    }

    public static void warn(String tag, String msg, Throwable t) {
        logger.w(tag, withCause(msg, t));
    }

    public static void warning(String tag, String msg) {
        logger.w(tag, msg);
    }

    public static void logWarn(String tag, String msg) {
        logger.w(tag, msg);
    }

    public static void h(String tag, String msg) {
        logger.w(tag, msg);
    }

    public static void warnThrowable(String tag, String msg, Throwable t) {
        logger.w(tag, withCause(msg, t));
    }

    public static void warnException(String tag, String msg, Throwable t) {
        logger.w(tag, withCause(msg, t));
    }

    public static void e(String tag, String msg) {
        logger.e(tag, msg);
    }

    public static void e(String tag, String msg, Throwable t) {
        logger.e(tag, withCause(msg, t));
    }

    public static void error(String tag, String msg) {
        logger.e(tag, msg);
    }

    public static void error(String tag, String msg, Throwable t) {
        logger.e(tag, withCause(msg, t));
    }

    public static void logError(String tag, String msg) {
        logger.e(tag, msg);
    }

    public static void exception(String tag, String msg, Throwable t) {
        logger.e(tag, withCause(msg, t));
    }

    public static void logException(String tag, String msg, Throwable t) {
        logger.e(tag, withCause(msg, t));
    }

    public static void errorWithThrowable(String tag, String msg, Throwable t) {
        logger.e(tag, withCause(msg, t));
    }

    public static void errorThrowable(String tag, String msg, Throwable t) {
        logger.e(tag, withCause(msg, t));
    }

    public static void errorWithCause(String tag, String msg, Throwable t) {
        logger.e(tag, withCause(msg, t));
    }
}
