package q.c.a.a.g;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import app.AppUtils;

/**
 * The settings framework's own bookkeeping: version stamps, update tokens and the saved response.
 */
public class SettingsPreferences {
    private static volatile SettingsPreferences instance;

    public final SharedPreferences sharedPreferences;

    private SettingsPreferences(Context context) {
        sharedPreferences = AppUtils.getSharedPreferences(context, "settings_prefs", Context.MODE_PRIVATE);
    }

    public static SettingsPreferences getInstance(Context context) {
        if (instance == null) {
            synchronized (SettingsPreferences.class) {
                if (instance == null) {
                    instance = new SettingsPreferences(context);
                }
            }
        }
        return instance;
    }

    /** The key for one app id; an empty app id leaves the key as it is. */
    public static String buildKey(String key, String appId) {
        return TextUtils.isEmpty(appId) ? key : key + "_" + appId;
    }
}
