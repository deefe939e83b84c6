/*
 * Process-wide holder for a pluggable log writer and stat reporter. The single instance starts
 * with no-op defaults, and callers swap in their own through the setters.
 */
package io.flutter;

import java.util.Map;

public class FlutterCallbackHelper {
    private static final LogWriter DEFAULT_LOG_WRITER = new LogWriter() {
        @Override
        public int log(String tag, Map<String, String> contentMap) {
            // The default writer ignores its input and always returns 1.
            return 1;
        }
    };
    private static final StatReporter DEFAULT_STAT_REPORTER = new StatReporter() {
        @Override
        public void report(String event, Map<String, String> attributeMap) {
        }
    };

    /**
     * Holder idiom: the instance is built when the nested Instance class is first loaded.
     */
    public static FlutterCallbackHelper getInstance() {
        return Instance.instance;
    }

    private LogWriter mLogWriter;

    public LogWriter getLogWriter() {
        return mLogWriter;
    }

    public StatReporter getStatReporter() {
        return mStatReporter;
    }

    /**
     * The value is stored as given, so passing null makes getLogWriter return null rather than the
     * default.
     */
    public void setLogWriter(LogWriter mLogWriter) {
        this.mLogWriter = mLogWriter;
    }

    public void setStatReporter(StatReporter mStatReporter) {
        this.mStatReporter = mStatReporter;
    }

    private StatReporter mStatReporter;


    private FlutterCallbackHelper() {
        mLogWriter = DEFAULT_LOG_WRITER;
        mStatReporter = DEFAULT_STAT_REPORTER;
    }

    public static class Instance {
        private static final FlutterCallbackHelper instance = new FlutterCallbackHelper();

        private Instance() {
        }
    }

    public interface LogWriter {
        int log(String tag, Map<String, String> contentMap);
    }

    public interface StatReporter {
        void report(String event, Map<String, String> attributeMap);
    }
}
