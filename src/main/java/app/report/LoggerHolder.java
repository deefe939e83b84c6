/*
 * Holds one process-wide, replaceable Logger that starts as a discarding NoOpLogger; the static
 * error and info helpers forward to whichever logger is current.
 */
package app.report;

public final class LoggerHolder {
    /**
     * Volatile, so a logger swapped in on one thread is seen by callers on other threads.
     */
    public static volatile Logger logger = new NoOpLogger();

    public interface Logger {
        void debug(String tag, String msg, Throwable e);

        void error(String tag, String msg, Throwable e);

        void info(String tag, String msg, Throwable e);

        void verbose(String tag, String msg, Throwable e);
    }

    public static void error(String tag, String msg, Throwable e) {
        logger.error(tag, msg, e);
    }

    public static void info(String tag, String msg, Throwable e) {
        logger.info(tag, msg, e);
    }
}
