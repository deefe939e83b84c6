package app.crash.report;

import android.text.TextUtils;
import android.util.Log;

import app.crash.CrashReporter;
import app.crash.core.MiscUtils;

import sg.bigo.crashreporter.base.StepHashMap;

/**
 * Java/Kotlin exception crash report.
 *
 * <p>When extras are present, calls {@link #prepareExtras()} and copies
 * them, then appends crash-specific fields (exception type, message,
 * thread stack, root-cause tag, etc.) into the output
 * {@link StepHashMap}.</p>
 *
 * <h2>Captured Data</h2>
 * <ul>
 *   <li>Crash exception class name and message</li>
 *   <li>Full thread stack trace</li>
 *   <li>Root-cause exception (deepest cause in the chain)</li>
 *   <li>Short stack tag from the root-cause trace</li>
 *   <li>Catch flag — whether the exception was caught</li>
 *   <li>Crashed thread name and state</li>
 * </ul>
 */
public class JavaCrashReport extends CrashTask implements StackFilter {
    /** The thread in which the crash occurred. */
    public Thread crashThread;
    /** The exception that caused the crash. */
    public Throwable crashException;
    /** Whether the exception was caught. */
    public boolean isCaught = false;

    /**
     * Filters crash messages using
     * {@link app.crash.core.MiscUtils#saveCrashReportMsg}.
     */
    @Override
    public boolean accept(String stackTrace) {
        return MiscUtils.saveCrashReportMsg(stackTrace);
    }

    /**
     * Builds the Java crash output map.
     *
     * @return stack trace metadata, exception info, thread info, and
     *         crash type indicators
     */
    @Override
    public StepHashMap<String, String> buildReport() {
        StepHashMap<String, String> result;
        // The extras are prepared and copied only when non-empty; the copy is made after
        // prepareExtras runs.
        if (extras != null && ! extras.isEmpty()) {
            prepareExtras();
            result = new StepHashMap<>(super.extras);
        } else {
            result = new StepHashMap<>();
        }

        // Put after the extras copy, so these fixed keys override same-named extras.
        result.put("crash_type", "java");
        result.put("crash_report_first", "true");
        result.put("is_catched_exception", String.valueOf(isCaught));

        if (crashThread != null) {
            result.put("crash_thread_name", crashThread.getName());
            // Thread state is read now, at report time, not when the crash happened.
            result.put("crash_thread_state", crashThread.getState().name());
        }

        if (crashException != null) {
            result.put("crash_exception_name", crashException.getClass().getName());

            Throwable fetchCause = crashException;
            // Walks to the deepest cause; a cycle in the cause chain would loop forever.
            while (fetchCause.getCause() != null) {
                fetchCause = fetchCause.getCause();
            }

            // Prefers the root cause's message, then the top exception's, then an empty string.
            if (!TextUtils.isEmpty(fetchCause.getMessage())) {
                result.put("crash_message", fetchCause.getMessage());
            } else {
                result.put("crash_message", !TextUtils.isEmpty(crashException.getMessage()) ? crashException.getMessage() : "");
            }

            // The full stack is of the top exception and includes its cause chain as formatted by
            // Log.
            result.put("crash_thread_stack", Log.getStackTraceString(crashException));

            String fetchCauseStacktrace = CrashReporter.shortStackTrace(fetchCause.getStackTrace());
            // Tag comes from the root cause's top frames, falling back to the top exception when
            // that is empty.
            result.put("crash_thread_tag", TextUtils.isEmpty(fetchCauseStacktrace)
                    ? CrashReporter.shortStackTrace(crashException.getStackTrace())
                    : fetchCauseStacktrace);
        }
        return result;
    }

    public void setCrashThread(Thread crashThread) {
        this.crashThread = crashThread;
    }

    public void setCrashException(Throwable crashException) {
        this.crashException = crashException;
    }

    public void setCaught(boolean caught) {
        this.isCaught = caught;
    }
}
