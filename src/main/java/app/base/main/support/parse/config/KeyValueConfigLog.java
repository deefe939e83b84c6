package app.base.main.support.parse.config;

/**
 * Log tag of the key-value config parsing.
 */
public final class KeyValueConfigLog {
    public static final String TAG = "KeyValueConfig";

    private KeyValueConfigLog() {
    }
}
