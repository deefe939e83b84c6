/*
 * Uncaught-exception handler that swallows TimeoutException, subclasses included, after logging it
 * and reporting it to CrashProtection stats. Every other throwable goes to the handler it wraps.
 */
package app;

import app.logging.Logger;
import app.util.CommonUtils;

import java.util.concurrent.TimeoutException;

public class TimeoutAwareExceptionHandler implements Thread.UncaughtExceptionHandler {

    /**
     * May be null.
     */
    public final Thread.UncaughtExceptionHandler previousHandler;

    public TimeoutAwareExceptionHandler(Thread.UncaughtExceptionHandler previousHandler) {
        this.previousHandler = previousHandler;
    }

    @Override
    public void uncaughtException(Thread t, Throwable e) {
        if (e instanceof TimeoutException) {
            Logger.logDebug("FinalizeDaemonOptimize", CommonUtils.newBuilderStr("TimeoutException occurs:").append(t.getName()).append(",msg:").append(e.getMessage()).toString());
            Logger.logDebug("FinalizeDaemonOptimize", "FinalizeWatchDogDaemon thread has been dead!");
            CrashProtection.reportToStats("time_out_exception", e.getMessage());
        } else if (this.previousHandler != null) {
            this.previousHandler.uncaughtException(t, e);
        }
    }
}
