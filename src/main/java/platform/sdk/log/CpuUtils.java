package platform.sdk.log;

import android.content.Context;

import java.io.File;

import app.core.AppState;

/**
 * Where the app's log files stand: the log directory is the external files directory the logger
 * writes to, the cache directory holds log files waiting to be zipped. File logging is on when
 * the log directory is there.
 */
public final class CpuUtils {
    public static String logDir;
    public static String logCacheDir;
    private static CpuUtils instance;
    public boolean enabled;

    public static synchronized CpuUtils getInstance() {
        if (instance == null) {
            instance = new CpuUtils();
            Context context = AppState.getContext();
            File dir = context == null ? null : context.getExternalFilesDir(null);
            if (dir != null) {
                logDir = dir.getAbsolutePath();
                logCacheDir = new File(context.getCacheDir(), "log").getAbsolutePath();
                instance.enabled = true;
            }
        }
        return instance;
    }
}
