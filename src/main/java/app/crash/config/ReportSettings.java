package app.crash.config;

import androidx.annotation.NonNull;

/**
 * Static report settings for the crash module.
 *
 * <p>Holds boolean feature flags and the report mode.</p>
 *
 * @see app.crash.config.ReportConfig
 */
public final class ReportSettings {
    public static int mode = 2;
    public static boolean autoUpload = true;
    public static boolean crashCapture = true;
    public static boolean anrEnabled = false;
    public static boolean nativeEnabled = true;

    @NonNull
    public static ConfigDefaults store = new ConfigDefaults();

    public static boolean testMode;
    public static boolean debugEnabled;
    public static boolean silentMode;

    public static boolean isModeEnabled() {
        // Only mode 2, the default, counts as enabled.
        return mode == 2;
    }
}
