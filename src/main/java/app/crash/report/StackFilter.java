package app.crash.report;

/**
 * Crash filter interface.
 *
 * <p>Implemented by {@link app.crash.report.JavaCrashReport} and
 * {@link app.crash.report.NativeCrashReport}.</p>
 *
 * @see app.crash.report.JavaCrashReport
 * @see app.crash.report.NativeCrashReport
 */
public interface StackFilter {
    /**
     * Both implementations return whatever MiscUtils.saveCrashReportMsg returns for the stack
     * text.
     */
    boolean accept(String stackTrace);
}
