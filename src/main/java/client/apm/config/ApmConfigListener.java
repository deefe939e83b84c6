package client.apm.config;

import app.crash.config.ReportConfig;

import java.util.Map;

/**
 * The crash listener the crash handlers call (CrashUtil for Java crashes, NativeCrashHandler for
 * native ones): collect fills the report extras (type 0 Java, 2 native), then the matching onCrash
 * hook runs. The hooks do nothing unless an implementation needs them.
 */
public interface ApmConfigListener extends ReportConfig.ConfigListener {
    void collect(int type, Throwable t, Map<String, String> info);

    default void onCrash(Thread thread, Throwable t) {
    }

    default void onNativeCrash(Map<String, String> info, String threadName) {
    }
}
