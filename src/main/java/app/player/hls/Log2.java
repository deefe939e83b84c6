/*
 * Holds two process-wide logger slots. Each getter swaps a null slot for a shared no-op logger
 * before returning it, so callers always get an object they can call. A real logger is installed
 * by assigning the static field. Assigning it again later replaces the no-op logger. The
 * interface's long-named defaults delegate to the short level methods.
 */
package app.player.hls;

public class Log2 {
    public static Logger activeLogger;
    /**
     * Discards every message and returns 0 for each level.
     */
    public static Logger nullLogger = new Logger() {
        @Override
        public int v(String s, String s1) {
            return 0;
        }

        @Override
        public int i(String s, String s1) {
            return 0;
        }

        @Override
        public int d(String s, String s1) {
            return 0;
        }

        @Override
        public int wtf(String s, String s1, Throwable throwable) {
            return 0;
        }

        @Override
        public int w(String s, String s1) {
            return 0;
        }

        @Override
        public int e(String s, String s1) {
            return 0;
        }

        @Override
        public int e(String s, String s1, Throwable throwable) {
            return 0;
        }
    };
    public static Logger secondaryLogger;

    public interface Logger {
        int d(String str, String str2);

        int e(String str, String str2);

        int e(String str, String str2, Throwable th);

        int i(String str, String str2);

        int v(String str, String str2);

        int w(String str, String str2);

        int wtf(String str, String str2, Throwable th);

        // Long names some callers use for the same levels.
        default int verbose(String tag, String msg) { return v(tag, msg); }

        default int debug(String tag, String msg) { return d(tag, msg); }

        default int info(String tag, String msg) { return i(tag, msg); }

        default int warn(String tag, String msg) { return w(tag, msg); }

        default int error(String tag, String msg) { return e(tag, msg); }

        default int errorWithThrowable(String tag, String msg, Throwable t) { return e(tag, msg, t); }
    }

    /**
     * The first call with no logger installed stores nullLogger in the slot. Later calls return it
     * until the field is reassigned.
     */
    public static Logger getActiveLogger() {
        if (activeLogger == null) {
            activeLogger = nullLogger;
        }
        return activeLogger;
    }

    /**
     * Same lazy substitution as getActiveLogger, applied to the separate secondary slot.
     */
    public static Logger getSecondaryLogger() {
        if (secondaryLogger == null) {
            secondaryLogger = nullLogger;
        }
        return secondaryLogger;
    }
}
