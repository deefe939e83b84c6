/*
 * Declares the sink that LogHelper writes to, with one method per severity plus exception logging
 * and a log-level query.
 */
package k0.a.x.h.log;

public interface Logger {
    void d(String tag, String message);

    void e(String tag, String message);

    void logException(String tag, Throwable error);

    int getLogLevel();

    void i(String tag, String message);

    void v(String tag, String message);

    void w(String tag, String message);
}
