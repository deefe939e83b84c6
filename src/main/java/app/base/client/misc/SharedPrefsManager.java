package app.base.client.misc;

import android.content.SharedPreferences;

import app.AppUtils;
import app.core.AppState;

/**
 * The app's "setting_pref" preferences with one shared editor (RankModel keeps its rank marks
 * there).
 */
public final class SharedPrefsManager {
    private static volatile SharedPrefsManager instance;

    public final SharedPreferences prefs;
    public final SharedPreferences.Editor editor;

    private SharedPrefsManager() {
        prefs = AppUtils.getSharedPreferences(AppState.getContext(), "setting_pref", 0);
        editor = prefs.edit();
    }

    public static SharedPrefsManager getInstance() {
        if (instance == null) {
            synchronized (SharedPrefsManager.class) {
                if (instance == null) {
                    instance = new SharedPrefsManager();
                }
            }
        }
        return instance;
    }
}
