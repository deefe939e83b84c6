// Stand-in for the crash guard library's default uncaught-exception handler: it tells the guard's
// callback, then hands the exception to the handler that was in place before it.
package crashguard;

public final class CrashUncaughtHandler implements Thread.UncaughtExceptionHandler {
    private final Thread.UncaughtExceptionHandler previous = Thread.getDefaultUncaughtExceptionHandler();

    @Override
    public void uncaughtException(Thread thread, Throwable throwable) {
        CrashCallback callback = CrashGuard.callback;
        if (callback != null) {
            callback.onUncaughtExceptionHappened(thread, throwable);
        }
        if (previous != null) {
            previous.uncaughtException(thread, throwable);
        }
    }
}
