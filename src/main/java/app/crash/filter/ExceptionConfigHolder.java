/*
 * Process-wide instance whose config both exception filters read on every check; a null config
 * means no rules apply.
 */
package app.crash.filter;

/** Holder for crash filtering configuration. */
public class ExceptionConfigHolder {
    public CrashConfig config;
    public ExceptionFilter filter;

    public static class ConfigHolder {
        public static final ExceptionConfigHolder INSTANCE = new ExceptionConfigHolder();
    }
}
