package app.crash.config;

import android.content.Context;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Crash-reporter configuration holder.
 *
 * <p>Holds {@code String}-keyed configuration values.</p>
 */
public final class ReportConfig {
    public Map<String, Object> values = new LinkedHashMap<>();
    public long timestamp;

    /**
     * Holder of the shared {@link ReportConfig} instance.
     *
     * @see app.crash.config.ReportConfig.Singleton#instance
     */
    public static class Singleton {
        /**
         * Built with a null builder; the constructor ignores its argument, so values starts empty.
         */
        public static ReportConfig instance = new ReportConfig(null);
    }

    public ReportConfig(Context context) {
    }

    public void put(String key, Object value) {
        values.put(key, value);
    }

    public Object get(String key) {
        // A key mapped to null and an absent key both return null.
        return values.containsKey(key) ? values.get(key) : null;
    }

    public static boolean isUnset(String key) {
        // Treats a key stored with a null value as unset.
        return Singleton.instance.get(key) == null;
    }

    public interface ConfigListener {
        /** Whether system exit-info reports may be uploaded (CheckExitInfoTask). */
        boolean getSwitchState();
    }

    public ConfigListener listener;
    public static final String[] keys = new String[]{"USER_AGENT", "APP_ID", "UPLOAD_URL_PREFIX", "SDK_VERSION"};
}
