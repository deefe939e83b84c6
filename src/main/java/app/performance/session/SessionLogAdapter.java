/*
 * Adapts the plugin LogSink interface onto Log2, passing error, info and warn calls through at the
 * same level, with or without a throwable. Debug calls are dropped. INSTANCE is a single shared
 * adapter.
 */
package app.performance.session;

import app.log.Log2;

import plugin.LogSink;

public final class SessionLogAdapter implements LogSink {

    public static final SessionLogAdapter INSTANCE = new SessionLogAdapter();

    /**
     * Debug messages produce no output.
     */
    @Override
    public void d(String tag, String msg) {
    }

    @Override
    public void e(String tag, String msg) {
        Log2.error(tag, msg);
    }

    @Override
    public void i(String tag, String msg) {
        Log2.info(tag, msg);
    }

    @Override
    public void w(String tag, String msg) {
        Log2.warn(tag, msg);
    }

    @Override
    public void e(String tag, String msg, Throwable throwable) {
        Log2.error(tag, msg, throwable);
    }

    @Override
    public void i(String tag, String msg, Throwable throwable) {
        Log2.info(tag, msg, throwable);
    }

    @Override
    public void w(String tag, String msg, Throwable throwable) {
        Log2.warn(tag, msg, throwable);
    }
}
