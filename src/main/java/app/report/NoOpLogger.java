/*
 * Serves as the first value of LoggerHolder.logger, so log calls made before a real logger is
 * installed are silently dropped.
 */
package app.report;

/* Default logger that discards every message. */
public final class NoOpLogger implements LoggerHolder.Logger {
    @Override
    public void verbose(String tag, String msg, Throwable e) {
    }

    @Override
    public void debug(String tag, String msg, Throwable e) {
    }

    @Override
    public void info(String tag, String msg, Throwable e) {
    }

    @Override
    public void error(String tag, String msg, Throwable e) {
    }
}
