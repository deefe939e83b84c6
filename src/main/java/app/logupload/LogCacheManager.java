/*
 * Holds one shared instance, created on first access to CacheHolder, along with a filter for
 * recently modified files and a token read from the app version name. The constructor stores
 * neither its context nor its CleanupTask argument.
 */
package app.logupload;

import android.content.Context;

import java.io.File;
import java.io.FileFilter;

import app.core.AppState;
import app.core.AppVersion2;
import app.crash.config.ConfigObserver;

public class LogCacheManager {
    // Accepts only files modified within the last 24 hours
    public final FileFilter recentFilter = new FileFilter() {
        @Override
        public boolean accept(File file) {
            // Math.abs also accepts files stamped up to 86400000 ms (24 hours) in the future.
            return Math.abs(file.lastModified() - System.currentTimeMillis()) <= 86400000L;
        }
    };
    public ConfigObserver cacheStore;
    public String token;

    public static class CacheHolder {
        public static LogCacheManager instance = new LogCacheManager(AppState.getContext(), null);
    }

    public LogCacheManager(Context context, CleanupTask logConfig) {
        this.token = AppVersion2.getVersionName();
    }
}
