/*
 * Static logging front shared by the audio code. Each level method first offers the message,
 * without its tag, to the listener under lock. Only when no listener is set and file logging is
 * enabled does the message go to FileLogger. error, errorWithThrowable and wtf then also write to
 * the Android log and return its result; the other levels return 0. setEnabled switches file
 * logging on and off, logToFile writes to the file whether or not a listener is set, and
 * logFallback writes only when no listener is set.
 */
package k0.a.r.localaudio;

import android.util.Log;

import audio.recorder.impl.LogCallbackAdapter;

public class LocalLog {
    /**
     * Must be a LogCallbackAdapter, since each level method casts it before calling logMessage.
     */
    public static LogListener listener;
    public static boolean enabled;
    /**
     * Guards reads of listener; the file write happens after this lock is released.
     */
    public static Object lock = new Object();

    public static int debug(String tag, String message) {
        boolean wasHandled = false;
        synchronized(lock) {
            if (listener != null) {
                wasHandled = true;
                ((LogCallbackAdapter)listener).logMessage(message);
            }
        }

        // wasHandled is captured under the lock, so the listener seen at that moment decides the
        // outcome of the whole call.
        if (!wasHandled && enabled) {
            FileLogger.log(tag, message);
        }

        return 0;
    }

    public static int error(String tag, String message) {
        boolean wasHandled = false;
        synchronized(lock) {
            if (listener != null) {
                wasHandled = true;
                ((LogCallbackAdapter)listener).logMessage(message);
            }
        }

        if (!wasHandled && enabled) {
            FileLogger.log(tag, message);
        }

        return Log.e(tag, message);
    }

    public static int errorWithThrowable(String tag, String message, Throwable tr) {
        boolean wasHandled = false;
        synchronized(lock) {
            if (listener != null) {
                wasHandled = true;
                ((LogCallbackAdapter)listener).logMessage(message);
            }
        }

        if (!wasHandled && enabled) {
            FileLogger.log(tag, message);
        }

        return Log.e(tag, message, tr);
    }

    public static int info(String tag, String message) {
        boolean wasHandled = false;
        synchronized(lock) {
            if (listener != null) {
                wasHandled = true;
                ((LogCallbackAdapter)listener).logMessage(message);
            }
        }

        if (!wasHandled && enabled) {
            FileLogger.log(tag, message);
        }

        return 0;
    }

    public static synchronized void setEnabled(boolean e) {
        if (enabled != e) {
            enabled = e;
            // A file logger is created only when no listener is set at enable time. Otherwise an
            // absent instance stays absent, and even logToFile then writes nothing.
            if (enabled) {
                synchronized(lock) {
                    if (listener == null) {
                        // Locks are taken in the order LocalLog class, then lock, then FileLogger
                        // class.
                        synchronized(FileLogger.class) {
                            if (FileLogger.instance == null) {
                                FileLogger.instance = new FileLogger();
                            }
                        }
                    }
                }
            } else {
                // Disabling closes the file and drops the instance, so re-enabling starts a new
                // file.
                FileLogger.close();
            }
        }

    }

    public static int verboseWithThrowable(String tag, String message, Throwable tr) {
        boolean wasHandled = false;
        synchronized(lock) {
            if (listener != null) {
                wasHandled = true;
                ((LogCallbackAdapter)listener).logMessage(message);
            }
        }

        if (!wasHandled && enabled) {
            FileLogger.log(tag, message);
        }

        return 0;
    }

    public static int wtf(String tag, String message) {
        boolean wasHandled = false;
        synchronized(lock) {
            if (listener != null) {
                wasHandled = true;
                ((LogCallbackAdapter)listener).logMessage(message);
            }
        }

        if (!wasHandled && enabled) {
            FileLogger.log(tag, message);
        }

        return Log.wtf(tag, message);
    }

    public static int logToFile(String tag, String message) {
        if (enabled) {
            FileLogger.log(tag, message);
        }

        return 0;
    }

    public static int logFallback(String tag, String message) {
        if (enabled && listener == null) {
            FileLogger.log(tag, message);
        }

        return 0;
    }

    public interface LogListener {
        void logMessage(String msg);
    }
}
