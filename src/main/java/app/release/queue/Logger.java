/*
 * Logging backend that Log2 forwards to. getTag supplies the tag prefix, and isLoggable decides
 * for each android.util.Log priority whether a level is emitted.
 */
package app.release.queue;

public interface Logger {
    void wtf(String tag, String msg, Throwable error);

    void assertion(String tag, String msg);

    boolean isLoggable(int priority);

    void debug(String tag, String msg);

    void error(String tag, String msg);

    void errorWithThrowable(String tag, String msg, Throwable error);

    String getTag();

    void info(String tag, String msg);

    void verbose(String tag, String msg);

    void warn(String tag, String msg);
}
