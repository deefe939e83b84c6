/*
 * Runs a primary uncaught-exception handler and then an optional fallback with the same thread and
 * throwable.
 */
package app.apm.util;

import app.logging.Logger;

public final class ChainedExceptionHandler implements Thread.UncaughtExceptionHandler {
    public final Thread.UncaughtExceptionHandler primary;

    public final Thread.UncaughtExceptionHandler fallback;

    public ChainedExceptionHandler(Thread.UncaughtExceptionHandler primary,
                            Thread.UncaughtExceptionHandler fallback) {
        this.primary = primary;
        this.fallback = fallback;
    }

    @Override
    public final void uncaughtException(Thread thread, Throwable throwable) {
        try {
            primary.uncaughtException(thread, throwable);
        } catch (Throwable th) {
            try {
                Logger.error("ExceptionUtils", "crash on handling uncaught exception: "
                        + th.getMessage());
            } finally {
                if (fallback != null) {
                    fallback.uncaughtException(thread, throwable);
                }
            }
            return;
        }
        if (fallback != null) {
            fallback.uncaughtException(thread, throwable);
        }
    }
}
