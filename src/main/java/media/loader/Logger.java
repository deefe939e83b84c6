/*
 * Sends each message to up to two outputs. It goes to the native log through yyvideo_log_write
 * when logging is enabled, a sink is set and the level passes, and to Android's Log when the level
 * passes logLevel. Levels are compared as Android Log constants, so with the default ERROR only
 * error and errorWithThrowable produce output.
 */
package media.loader;

import android.util.Log;

import com.lorlator.mobile.videosdk.YYVideoJniProxy;

import java.io.PrintWriter;
import java.io.StringWriter;

public class Logger {

    /**
     * The lowest Android Log priority that is written. Example: set to Log.DEBUG, verbose is
     * dropped while debug through error pass.
     */
    public static int logLevel = Log.ERROR;

    public static boolean logEnabled;

    public static final Object writeLock = new Object();

    /**
     * Guards reads of logSink. The sink is only tested for null; its onLog method is never called
     * in this class.
     */
    public static final Object sinkLock = new Object();

    // 非空时同时写入native日志（0=error, 1=warn, 2=info, 3=debug）
    public static LogSink logSink;

    /**
     * Synchronized with isEnabled; the level methods read logEnabled directly.
     */
    public static synchronized void setEnabled(boolean enabled) {
        if (logEnabled != enabled) {
            logEnabled = enabled;
        }
    }

    public static synchronized boolean isEnabled() {
        return logEnabled;
    }

    /**
     * Uses native level 3, the same as debug. Returns what Log.v returns, or 0 when the level or
     * the tag's loggable setting blocks it.
     */
    public static int verbose(String tag, String msg) {
        if (logEnabled && Log.VERBOSE >= logLevel) {
            synchronized (sinkLock) {
                if (logSink != null) {
                    YYVideoJniProxy.yyvideo_log_write(3, tag, msg);
                }
            }
        }

        if (Log.VERBOSE >= logLevel && Log.isLoggable(tag, Log.VERBOSE)) {
            return Log.v(tag, msg);
        }

        return 0;
    }

    public static int debug(String tag, String msg) {
        if (logEnabled && Log.DEBUG >= logLevel) {
            synchronized (sinkLock) {
                if (logSink != null) {
                    YYVideoJniProxy.yyvideo_log_write(3, tag, msg);
                }
            }
        }

        if (Log.DEBUG >= logLevel && Log.isLoggable(tag, Log.DEBUG)) {
            return Log.d(tag, msg);
        }

        return 0;
    }

    public static int info(String tag, String msg) {
        if (logEnabled && Log.INFO >= logLevel) {
            synchronized (sinkLock) {
                if (logSink != null) {
                    YYVideoJniProxy.yyvideo_log_write(2, tag, msg);
                }
            }
        }

        if (Log.INFO >= logLevel && Log.isLoggable(tag, Log.INFO)) {
            return Log.i(tag, msg);
        }

        return 0;
    }

    public static int warn(String tag, String msg) {
        if (logEnabled && Log.WARN >= logLevel) {
            synchronized (sinkLock) {
                if (logSink != null) {
                    YYVideoJniProxy.yyvideo_log_write(1, tag, msg);
                }
            }
        }

        if (Log.WARN >= logLevel && Log.isLoggable(tag, Log.WARN)) {
            return Log.w(tag, msg);
        }

        return 0;
    }

    /**
     * The stack trace is appended to msg before either output, so the native log receives it as
     * text.
     */
    public static int warnWithThrowable(String tag, String msg, Throwable t) {
        StringWriter stringWriter = new StringWriter();
        t.printStackTrace(new PrintWriter(stringWriter));
        msg = msg + "\n" + stringWriter.toString();

        if (logEnabled && Log.WARN >= logLevel) {
            synchronized (sinkLock) {
                if (logSink != null) {
                    YYVideoJniProxy.yyvideo_log_write(1, tag, msg);
                }
            }
        }

        if (Log.WARN >= logLevel && Log.isLoggable(tag, Log.WARN)) {
            return Log.w(tag, msg, t);
        }

        return 0;
    }

    public static int error(String tag, String msg) {
        if (logEnabled && Log.ERROR >= logLevel) {
            synchronized (sinkLock) {
                if (logSink != null) {
                    YYVideoJniProxy.yyvideo_log_write(0, tag, msg);
                }
            }
        }

        synchronized (writeLock) {
        }

        // Unlike the lower levels, error writes to Android's Log without checking Log.isLoggable
        // for the tag.
        if (Log.ERROR >= logLevel) {
            return Log.e(tag, msg);
        }

        return 0;
    }

    /**
     * Works like warnWithThrowable at native level 0, and like error it skips the isLoggable
     * check.
     */
    public static int errorWithThrowable(String tag, String msg, Throwable t) {
        StringWriter stringWriter = new StringWriter();
        t.printStackTrace(new PrintWriter(stringWriter));
        msg = msg + "\n" + stringWriter.toString();

        if (logEnabled && Log.ERROR >= logLevel) {
            synchronized (sinkLock) {
                if (logSink != null) {
                    YYVideoJniProxy.yyvideo_log_write(0, tag, msg);
                }
            }
        }

        synchronized (writeLock) {
        }

        if (Log.ERROR >= logLevel) {
            return Log.e(tag, msg, t);
        }

        return 0;
    }

    public interface LogSink {
        void onLog(String message);
    }

    public interface Listener {
    }

}
