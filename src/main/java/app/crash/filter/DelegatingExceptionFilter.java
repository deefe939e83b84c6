package app.crash.filter;

import java.util.List;

/**
 * Asks the delegate filter first, then ignores exceptions whose class name
 * is in the configured normal exception list.
 */
public class DelegatingExceptionFilter extends ExceptionFilter {
    public ExceptionFilter delegate;

    public DelegatingExceptionFilter(ExceptionFilter delegate) {
        this.delegate = delegate;
    }

    @Override
    public boolean shouldIgnore(Throwable th) {
        // A null delegate counts as not ignoring.
        boolean delegated = delegate != null && delegate.shouldIgnore(th);
        if (delegated) {
            return true;
        }

        CrashConfig crashConfig = ExceptionConfigHolder.ConfigHolder.INSTANCE.config;
        List<String> list = crashConfig == null ? null : crashConfig.normalExceptions;

        if (list != null && !list.isEmpty()) {
            // Only the exact runtime class name matches. Subclasses and causes are not checked.
            return list.contains(th.getClass().getName());
        } else {
            return false;
        }
    }
}
