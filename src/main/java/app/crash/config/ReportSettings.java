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

    /** Crash-reporter switches set once at start by BaseApplication2 and read back by it. */
    public static boolean signalHandlerEnabled;
    public static boolean mainThreadCheck;
    public static boolean needAnrAsan;
    public static boolean xlogEnabled;
    public static boolean anrFileCheckEnabled;
    public static boolean ensureAnrUploadAll;
    public static boolean anrTraceEnabled;
    public static int channelType;

    public static boolean isModeEnabled() {
        // Only mode 2, the default, counts as enabled.
        return mode == 2;
    }
}
