package app.logging;

import android.content.Context;
import android.util.Log;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;

import app.core.AppState;

/**
 * The app's logger: every line goes to logcat and, once {@link #init()} has opened it, to a log file
 * in the app's external files directory (the one the log uploader sends).
 */
public final class Logger {
    private static BufferedWriter file;

    private Logger() {
    }

    public static synchronized void init() {
        Context context = AppState.getContext();
        File dir = context == null ? null : context.getExternalFilesDir(null);
        if (file != null || dir == null) {
            return;
        }
        try {
            // the log folder the log uploaders take (FileUploadTask's "xlog"; LogUploader zips the whole files folder)
            File logDir = new File(dir, "xlog");
            logDir.mkdirs();
            file = new BufferedWriter(new FileWriter(new File(logDir, "app.log"), true));
        } catch (IOException e) {
            Log.w("Logger", "cannot open log file", e);
        }
    }

    public static synchronized void flush() {
        if (file != null) {
            try {
                file.flush();
            } catch (IOException e) {
                Log.w("Logger", "cannot flush log file", e);
            }
        }
    }

    public static void println(int priority, String tag, String msg, Throwable t) {
        String line = t == null ? String.valueOf(msg) : msg + '\n' + Log.getStackTraceString(t);
        Log.println(priority, String.valueOf(tag), line);
        synchronized (Logger.class) {
            if (file != null) {
                try {
                    file.write(System.currentTimeMillis() + " " + "??VDIWEA".charAt(priority) + "/" + tag + ": " + line);
                    file.newLine();
                } catch (IOException e) {
                    file = null;
                }
            }
        }
    }

    public static void v(String tag, String msg) { println(Log.VERBOSE, tag, msg, null); }
    public static void v(String tag, String msg, Throwable t) { println(Log.VERBOSE, tag, msg, t); }
    public static void verbose(String tag, String msg) { println(Log.VERBOSE, tag, msg, null); }

    public static void d(String tag, String msg) { println(Log.DEBUG, tag, msg, null); }
    public static void debug(String tag, String msg) { println(Log.DEBUG, tag, msg, null); }
    public static void logd(String tag, String msg) { println(Log.DEBUG, tag, msg, null); }
    public static void logDebug(String tag, String msg) { println(Log.DEBUG, tag, msg, null); }
    public static void logDebugWithError(String tag, String msg, Throwable t) { println(Log.DEBUG, tag, msg, t); }
    public static void b(String tag, String msg) { println(Log.DEBUG, tag, msg, null); }

    public static void i(String tag, String msg) { println(Log.INFO, tag, msg, null); }
    public static void i(String tag, String msg, Throwable t) { println(Log.INFO, tag, msg, t); }
    public static void info(String tag, String msg) { println(Log.INFO, tag, msg, null); }
    public static void log(String tag, String msg) { println(Log.INFO, tag, msg, null); }
    public static void logInfo(String tag, String msg) { println(Log.INFO, tag, msg, null); }
    public static void LogInfo(String tag, String msg) { println(Log.INFO, tag, msg, null); }
    public static void logInfoFormat(String tag, String msg) { println(Log.INFO, tag, msg, null); }
    public static void logMessage(String tag, String msg) { println(Log.INFO, tag, msg, null); }
    public static void notice(String tag, String msg) { println(Log.INFO, tag, msg, null); }
    public static void print(String tag, String msg) { println(Log.INFO, tag, msg, null); }
    public static void logInfoWithError(String tag, String msg, Throwable t) { println(Log.INFO, tag, msg, t); }

    public static void w(String tag, String msg) { println(Log.WARN, tag, msg, null); }
    public static void w(String tag, String msg, Throwable t) { println(Log.WARN, tag, msg, t); }
    public static void warn(String tag, String msg) { println(Log.WARN, tag, msg, null); }
    public static void warn(String tag, String msg, Throwable t) { println(Log.WARN, tag, msg, t); }
    public static void warning(String tag, String msg) { println(Log.WARN, tag, msg, null); }
    public static void logWarn(String tag, String msg) { println(Log.WARN, tag, msg, null); }
    public static void logWarning(String tag, String msg) { println(Log.WARN, tag, msg, null); }
    public static void warnWithCause(String tag, String msg, Throwable t) { println(Log.WARN, tag, msg, t); }
    public static void h(String tag, String msg) { println(Log.WARN, tag, msg, null); }

    public static void e(String tag, String msg) { println(Log.ERROR, tag, msg, null); }
    public static void e(String tag, String msg, Throwable t) { println(Log.ERROR, tag, msg, t); }
    public static void error(String tag, String msg) { println(Log.ERROR, tag, msg, null); }
    public static void error(String tag, String msg, Throwable t) { println(Log.ERROR, tag, msg, t); }
    public static void logError(String tag, String msg) { println(Log.ERROR, tag, msg, null); }
    public static void logError(String tag, String msg, Throwable t) { println(Log.ERROR, tag, msg, t); }
    public static void exception(String tag, String msg, Throwable t) { println(Log.ERROR, tag, msg, t); }
    public static void logException(String tag, String msg, Throwable t) { println(Log.ERROR, tag, msg, t); }
    public static void logThrowable(String tag, String msg, Throwable t) { println(Log.ERROR, tag, msg, t); }
    public static void logFailure(String tag, String msg, Throwable t) { println(Log.ERROR, tag, msg, t); }
    public static void errorWithCause(String tag, String msg, Throwable t) { println(Log.ERROR, tag, msg, t); }
    public static void errorWithThrowable(String tag, String msg, Throwable t) { println(Log.ERROR, tag, msg, t); }
    public static void logErrorWithError(String tag, String msg, Throwable t) { println(Log.ERROR, tag, msg, t); }
    public static void logErrorWithCause(String tag, String msg, Throwable t) { println(Log.ERROR, tag, msg, t); }
    public static void loge(String tag, String msg) { println(Log.ERROR, tag, msg, null); }
    public static void wtf(String tag, String msg, Throwable t) { println(Log.ASSERT, tag, msg, t); }
    public static void f(String tag, String msg, Throwable t) { println(Log.ERROR, tag, msg, t); }
}
