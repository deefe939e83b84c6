/*
 * Keeps one process-wide wrapper around a named SharedPreferences file, created lazily by
 * getInstance together with a single shared editor, and builds prefixed preference keys with
 * joinKey.
 */
package app.misc;

import android.content.Context;
import android.content.SharedPreferences;

import app.AppUtils;
import app.core.AppState;
import app.util.CommonUtils;

public class PreferenceHelper {
    public static PreferenceHelper sInstance;
    public SharedPreferences.Editor mEditor;
    public SharedPreferences mPrefs;

    public static synchronized PreferenceHelper getInstance() {
        // The static method is synchronized, so concurrent first calls build only one instance;
        // later calls return it directly.
        if (sInstance == null) {
            PreferenceHelper preferenceHelper = new PreferenceHelper();
            sInstance = preferenceHelper;
            Context context = AppState.getContext();
            synchronized (preferenceHelper) {
                preferenceHelper.mPrefs = AppUtils.getSharedPreferences(context, "huanju_preference", 0);
                preferenceHelper.mEditor = preferenceHelper.mPrefs.edit();
            }
        }
        return sInstance;
    }

    public final String joinKey(String prefix, String key) {
        if (key == null) {
            // A null key yields null rather than a prefixed key.
            return null;
        }
        return CommonUtils.concatThree(prefix, "", key);
    }
}
