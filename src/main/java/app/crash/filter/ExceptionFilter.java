package app.crash.filter;

/**
 * Filter that decides whether a Throwable should be ignored.
 */
public abstract class ExceptionFilter {
    /**
     * The implementations here read the shared config from ExceptionConfigHolder at call time.
     */
    public abstract boolean shouldIgnore(Throwable throwable);
}
