/*
 * Routes player log messages to up to three destinations. The debug, verbose and info methods
 * write only to FileLogger, and only while fileLoggingEnabled is set; they always return 0 and
 * never reach Android's Log. The error, errorWithThrowable, wtf and warn methods first hand the
 * message to logSink when one is set. When no sink is set and file logging is on, they write to
 * the file instead. They then always write to Android's Log at their own level and return its
 * result.
 */
package app.localplayer;

import android.util.Log;

import app.video.playback.LocalPlayerLogger;

public class AppLogger {

    /**
     * When non-null, this takes error, warn and wtf messages in place of the file. Those paths
     * cast it to LocalPlayerLogger, so anything assigned here must be one.
     */
    public static LogSink logSink;
    public static final Object lock = new Object();
    /**
     * Gates every FileLogger call in this class; when false, debug, verbose and info messages are
     * dropped entirely.
     */
    public static boolean fileLoggingEnabled = false;

    public AppLogger() {
    }

    public interface LogSink {
        void logMessage(String message);
    }

    /**
     * Writes to the file only when file logging is on and no sink is set, which is where error
     * would send the message; returns 0 either way.
     */
    public static int fileLogIfNoSink(String tag, String message) {
        if (fileLoggingEnabled && logSink == null) {
            FileLogger.log(tag, message);
            return 0;
        }
        return 0;
    }

    public static int debug(String tag, String message) {
        synchronized (lock) {
        }

        if (fileLoggingEnabled) {
            FileLogger.log(tag, message);
            return 0;
        }

        return 0;
    }

    public static int verbose(String tag, String message) {
        synchronized (lock) {
        }

        if (fileLoggingEnabled) {
            FileLogger.log(tag, message);
            return 0;
        }

        return 0;
    }

    /**
     * The throwable is ignored here; only the message reaches the file.
     */
    public static int verboseWithThrowable(String tag, String message, Throwable throwable) {
        synchronized (lock) {
        }

        if (fileLoggingEnabled) {
            FileLogger.log(tag, message);
            return 0;
        }

        return 0;
    }

    public static int info(String tag, String message) {
        if (fileLoggingEnabled) {
            FileLogger.log(tag, message);
            return 0;
        }
        return 0;
    }

    public static int error(String tag, String message) {
        boolean handled = false;
        synchronized (lock) {
            if (logSink != null) {
                handled = true;
                LocalPlayerLogger localPlayerLogger = (LocalPlayerLogger) logSink;
                localPlayerLogger.logMessage(message);
            }
        }
        
        if (!handled && fileLoggingEnabled) {
            FileLogger.log(tag, message);
        }
        // Runs whether or not the sink or the file took the message, so error output always
        // reaches logcat.
        return Log.e(tag, message);
    }

    public static int errorWithThrowable(String tag, String message, Throwable throwable) {
        boolean handled = false;
        synchronized (lock) {
            if (logSink != null) {
                handled = true;
                LocalPlayerLogger localPlayerLogger = (LocalPlayerLogger) logSink;
                localPlayerLogger.logMessage(message);
            }
        }

        if (!handled && fileLoggingEnabled) {
            FileLogger.log(tag, message);
        }
        return Log.e(tag, message, throwable);
    }

    public static int wtf(String tag, String message) {
        boolean handled = false;
        synchronized (lock) {
            if (logSink != null) {
                handled = true;
                LocalPlayerLogger localPlayerLogger = (LocalPlayerLogger) logSink;
                localPlayerLogger.logMessage(message);
            }
        }

        if (!handled && fileLoggingEnabled) {
            FileLogger.log(tag, message);
        }
        return Log.wtf(tag, message);
    }

    /** As error, at warning level. */
    public static int warn(String tag, String message) {
        boolean handled = false;
        synchronized (lock) {
            if (logSink != null) {
                handled = true;
                ((LocalPlayerLogger) logSink).logMessage(message);
            }
        }
        if (!handled && fileLoggingEnabled) {
            FileLogger.log(tag, message);
        }
        return Log.w(tag, message);
    }
}
