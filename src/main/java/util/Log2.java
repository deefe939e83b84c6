/*
 * Static logging front end that forwards to sink and drops messages while sink is null. Each
 * method copies sink to a local first, so the null check and the call use the same reference.
 */
package util;

import plugin.LogSink;

public final class Log2 {
    public static LogSink sink;

    public static final void debug(String tag, String msg) {
        LogSink logSink = sink;
        if (logSink != null) {
            logSink.d(tag, msg);
        }

    }

    public static final void info(String tag, String msg) {
        LogSink logSink = sink;
        if (logSink != null) {
            logSink.i(tag, msg);
        }

    }

    public static final void error(String tag, String msg, Throwable throwable) {
        LogSink logSink = sink;
        if (logSink != null) {
            logSink.e(tag, msg, throwable);
        }

    }
}
