/*
 * Passes each uncaught exception on to a delegate handler that can be replaced at any time, and
 * drops the exception when no delegate is set.
 */
package app.apm.util;

// 捕获到异常后转发给 delegate
public final class ForwardingExceptionHandler implements Thread.UncaughtExceptionHandler {

    public Thread.UncaughtExceptionHandler delegate;

    public ForwardingExceptionHandler(Thread.UncaughtExceptionHandler delegate) {
        this.delegate = delegate;
    }

    @Override
    public void uncaughtException(Thread t, Throwable e) {
        // Reading the public field once means the null check and the call use the same handler
        // even if the field is reassigned in between.
        Thread.UncaughtExceptionHandler delegate = this.delegate;
        if (delegate != null) {
            delegate.uncaughtException(t, e);
        }
    }
}
