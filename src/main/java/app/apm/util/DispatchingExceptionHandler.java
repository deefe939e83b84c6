/*
 * Fans each uncaught exception out to the AppUtils handler set.
 */
package app.apm.util;

import androidx.annotation.NonNull;

/**
 * 将 uncaughtException 事件分发给 {@link AppUtils#uncaughtHandlers} 中的所有 handler。
 */
public final class DispatchingExceptionHandler implements Thread.UncaughtExceptionHandler {

    @Override
    public void uncaughtException(@NonNull Thread t, @NonNull Throwable e) {
        for (Thread.UncaughtExceptionHandler h : AppUtils.uncaughtHandlers) {
            // A handler that throws stops the loop, so later handlers are not called; order
            // follows the concurrent set.
            h.uncaughtException(t, e);
        }
    }
}
