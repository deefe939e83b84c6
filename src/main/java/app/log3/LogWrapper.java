/*
 * Routes log lines to a registered listener, to a file through FileLogger, and for error levels
 * also to Android's Log. setEnabled opens a FileLogger instance when logging turns on and no
 * listener is set, and closes it when logging turns off. verbose and info write only to the file.
 * debug, warn, error and wtf hand the line to the listener when one is set, and otherwise write to
 * the file if logging is enabled. Error-level methods always also call Log, whose return value
 * they pass back; the other methods return 0.
 */
package app.log3;

import android.util.Log;

import java.text.SimpleDateFormat;

import app.log3.LogWrapper.LogListener;

public class LogWrapper {
  public interface LogListener {
    void onLog(String message);
  }
  
  public static boolean enabled = false;
  public static Object lock = new Object();
  public static LogListener listener;
  
  public static synchronized void setEnabled(boolean enabled) {
    // Returns early when the state is unchanged, so enabling twice does not open a second file.
    if (LogWrapper.enabled == enabled) {
      return;
    }
    
    LogWrapper.enabled = enabled;
    if (LogWrapper.enabled) {
      synchronized (lock) {
        if (listener == null) {
          SimpleDateFormat fileNameFormat = FileLogger.fileNameFormat;
          // This locks the same monitor as FileLogger's static synchronized methods, so creating
          // the instance cannot interleave with log or close.
          synchronized (FileLogger.class) {
            if (FileLogger.instance == null) {
              (FileLogger.instance = new FileLogger()).open();
            }
          }
        }
      }
    } else {
      // Disabling closes the file whether or not a listener is set.
      FileLogger.close();
    }
  }
  
  public static int verbose(String type, String line) {
    if (enabled) {
      FileLogger.log(type, line);
    }
    return 0;
  }

  public static int info(String type, String line) {
    // Unlike the other levels, info is never sent to the listener and is dropped entirely when one
    // is set.
    if (enabled && listener == null) {
      FileLogger.log(type, line);
    }
    return 0;
  }

  public static int debug(String type, String line) {
    boolean handled = false;
    // onLog runs while lock is held, so setEnabled's listener check waits for it to return.
    synchronized (lock) {
      if (listener != null) {
        ((LogListener)listener).onLog(line);
        handled = true;
      }
    }
    if (!handled && enabled) {
      FileLogger.log(type, line);
    }
    return 0;
  }


  public static int warn(String type, String line) {
    boolean handled = false;
    synchronized (lock) {
      if (listener != null) {
        ((LogListener)listener).onLog(line);
        handled = true;
      }
    }
    if (!handled && enabled) {
      FileLogger.log(type, line);
    }
    return 0;
  }
  
  public static int warnWithThrowable(String type, String line, Throwable e) {
    boolean handled = false;
    synchronized (lock) {
      if (listener != null) {
        ((LogListener)listener).onLog(line);
        handled = true;
      }
    }
    if (!handled && enabled) {
      FileLogger.log(type, line);
    }
    return 0;
  }

  public static int error(String type, String line) {
    boolean handled = false;
    synchronized (lock) {
      if (listener != null) {
        ((LogListener)listener).onLog(line);
        handled = true;
      }
    }
    if (!handled && enabled) {
      FileLogger.log(type, line);
    }
    // The listener or file write happens first; Log.e runs in every case.
    return Log.e(type, line);
  }
  
  public static int errorWithThrowable(String type, String line, Throwable e) {
    boolean handled = false;
    synchronized (lock) {
      if (listener != null) {
        ((LogListener)listener).onLog(line);
        handled = true;
      }
    }
    if (!handled && enabled) {
      FileLogger.log(type, line);
    }
    return Log.e(type, line, e);
  }
  
  public static int wtf(String type, String line) {
    boolean handled = false;
    synchronized (lock) {
      if (listener != null) {
        ((LogListener)listener).onLog(line);
        handled = true;
      }
    }
    if (!handled && enabled) {
      FileLogger.log(type, line);
    }
    return Log.wtf(type, line);
  }
}
