// Stand-in for the log-file keeper of the app's build of the xCrash crash library. It creates the log directory; the
// native handler stand-in (xcrash.NativeHandler) never writes a log, so there are no old logs to prune.
package crashlib;

import java.io.File;

public final class FileManager {
    public static final FileManager INSTANCE = new FileManager();

    public String logDir;

    private FileManager() {
    }

    public void initialize(String logDir, int javaLogCountMax, int nativeLogCountMax, int anrLogCountMax,
                           int placeholderCountMax, int placeholderSizeKb, int delayMs) {
        this.logDir = logDir;
        if (logDir != null) {
            new File(logDir).mkdirs();
        }
    }

    /** Prunes old logs; none are ever written here. */
    public void maintain() {
    }
}
