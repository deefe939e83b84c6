/*
 * Maps the short level names of Log2.Logger (v, i, d, w, e, wtf) onto the full-named level methods
 * of two logging backends, so callers of Log2 can switch backends with one boolean.
 */
package app.player.hls;

import app.logging.Logger;
import sdk.core.log.LegacyLog;

/**
 * Sends each level to LegacyLog or Logger, chosen once by the constructor flag; each method
 * returns the backend's result.
 */
public class LogAdapter implements Log2.Logger {
    /**
     * True routes every level to LegacyLog and false to Logger; callers can read this but cannot
     * reassign it.
     */
    public final boolean legacyLog;

    public LogAdapter(boolean legacy) {
        legacyLog = legacy;
    }

    @Override
    public int v(String tag, String msg) {
        return legacyLog ? LegacyLog.verbose(tag, msg) : Logger.verbose(tag, msg);
    }

    @Override
    public int i(String tag, String msg) {
        return legacyLog ? LegacyLog.info(tag, msg) : Logger.info(tag, msg);
    }

    @Override
    public int d(String tag, String msg) {
        return legacyLog ? LegacyLog.debug(tag, msg) : Logger.debug(tag, msg);
    }

    /**
     * The throwable is passed unchanged to whichever backend is selected.
     */
    @Override
    public int wtf(String tag, String msg, Throwable tr) {
        return legacyLog ? LegacyLog.wtf(tag, msg, tr) : Logger.wtf(tag, msg, tr);
    }

    @Override
    public int w(String tag, String msg) {
        return legacyLog ? LegacyLog.warn(tag, msg) : Logger.warn(tag, msg);
    }

    @Override
    public int e(String tag, String msg) {
        return legacyLog ? LegacyLog.error(tag, msg) : Logger.error(tag, msg);
    }

    /**
     * This overload keeps the throwable, while the two-argument e sends only tag and message.
     */
    @Override
    public int e(String tag, String msg, Throwable tr) {
        return legacyLog ? LegacyLog.error(tag, msg, tr) : Logger.error(tag, msg, tr);
    }
}
