/*
 * Routes the SVGA library's log calls to the app logger with shifted levels: error goes to debug,
 * verbose and info go to info, warn goes to error, and wtf goes to error with its throwable.
 * assertion and debug calls are dropped. isLoggable always answers false and getTag returns null.
 */
package app.animation;

import app.release.queue.Logger;

public final class SvgaLogger implements Logger {
    @Override // app.release.queue.Logger
    public void assertion(String tag, String msg) {
    }

    @Override // app.release.queue.Logger
    public void debug(String tag, String msg) {
    }

    @Override // app.release.queue.Logger
    public void error(String tag, String msg) {
        app.logging.Logger.logDebug(tag, msg);
    }

    @Override // app.release.queue.Logger
    public void errorWithThrowable(String tag, String msg, Throwable throwable) {
        app.logging.Logger.logDebugWithError(tag, msg, throwable);
    }

    @Override // app.release.queue.Logger
    public String getTag() {
        return null;
    }

    @Override // app.release.queue.Logger
    public void info(String tag, String msg) {
        app.logging.Logger.logInfo(tag, msg);
    }

    @Override // app.release.queue.Logger
    public boolean isLoggable(int level) {
        return false;
    }

    @Override // app.release.queue.Logger
    public void verbose(String tag, String msg) {
        app.logging.Logger.logInfo(tag, msg);
    }

    @Override // app.release.queue.Logger
    public void warn(String tag, String msg) {
        app.logging.Logger.logError(tag, msg);
    }

    @Override // app.release.queue.Logger
    public void wtf(String tag, String msg, Throwable throwable) {
        app.logging.Logger.logErrorWithError(tag, msg, throwable);
    }
}
