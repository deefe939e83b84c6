/*
 * Uncaught-exception handler that reports the crash through CrashUtil.handleUncaught, then, in
 * finally, forwards to the previous handler if one was given, even when reporting fails.
 */
package k0.a.k.crash;

import androidx.annotation.NonNull;

import app.crash.config.ReportConfig.ConfigListener;
import app.log.Log2;

/**
 * Customize Crash
 */
public final class UncaughtHandler implements Thread.UncaughtExceptionHandler {
    public final ConfigListener reporter;
    public final Thread.UncaughtExceptionHandler defaultHandler;

    @Override public void uncaughtException(@NonNull Thread t, @NonNull Throwable e) {
        try {
            CrashUtil.handleUncaught(t, e, reporter);
        } catch (Exception ex) {
            Log2.e(CrashUtil.TAG, ex.getMessage());
        } finally {
            if (defaultHandler != null) defaultHandler.uncaughtException(t, e);
        }
    }

    public UncaughtHandler(ConfigListener reporter, Thread.UncaughtExceptionHandler defaultHandler) {
        this.reporter = reporter;
        this.defaultHandler = defaultHandler;
    }
}
