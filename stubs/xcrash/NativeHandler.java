// Stand-in for the native crash and ANR catcher of the app's xCrash build: native signal handlers
// cannot be installed on the JVM host, so none is set up and no tombstone is ever written.
package xcrash;

import android.content.Context;
import android.util.Log;

public class NativeHandler {
    private static final NativeHandler INSTANCE = new NativeHandler();

    public static NativeHandler getInstance() {
        return INSTANCE;
    }

    public void initialize(Context context, Object libLoader, String appId, String appVersion, String logDir,
                           boolean crashEnable, boolean crashRethrow, int crashLogcatSystemLines,
                           int crashLogcatEventsLines, int crashLogcatMainLines, boolean crashDumpElfHash,
                           boolean crashDumpMap, boolean crashDumpFds, boolean crashDumpNetwork,
                           boolean crashDumpAllThreads, int crashDumpAllThreadsCountMax,
                           Object crashDumpAllThreadsWhiteList, Object crashCallback, boolean anrEnable,
                           boolean anrAsan, boolean anrCheckProcessState, int anrLogcatSystemLines,
                           int anrLogcatEventsLines, int anrLogcatMainLines, boolean anrDumpFds,
                           boolean anrDumpNetwork, Object traceCallback, Object stackCallback,
                           boolean ensureAnrUploadAll, boolean xlogEnabled, boolean anrTraceEnabled) {
        Log.i("xcrash", "native crash handler is not available on this host");
    }
}
