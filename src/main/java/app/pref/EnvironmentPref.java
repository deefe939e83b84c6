package app.pref;

import android.content.Context;
import android.content.SharedPreferences;

import app.AppUtils;
import app.cache.gate.GatedCacheFile;
import app.core.AppState;
import app.prefs.store.ConfigEntry;
import app.prefs.store.CounterPref;
import app.prefs.store.PrefStore;
import app.prefs.store.StringPref;

/**
 * Stores the uid itself, so it cannot live in a per-user file.
 */
public class EnvironmentPref extends PrefStore {

    public CounterPref uid = new CounterPref(this, "uid", 0);
    public StringPref oaid = new StringPref(this, "oaid", "");
    public GatedCacheFile isVisitor = new GatedCacheFile(this, "isVisitor", false);
    public CounterPref reviewVersionCode = new CounterPref(this, "reviewVersionCode", 0);
    public ConfigEntry environmentProvider;

    public EnvironmentPref(ConfigEntry configEntry) {
        super(configEntry, "environment_pref");
        // Keeps the provider for callers; the file below ignores the uid.
        this.environmentProvider = configEntry;
    }

    /**
     * 使用固定的、不区分用户的shared preferences文件
     */
    @Override
    public SharedPreferences getPrefs() {
        // Fixed name, so values survive user switches and sign-out.
        return AppUtils.getSharedPreferences(AppState.getContext(), "g_hello" + "_environment_pref", Context.MODE_PRIVATE);
    }

    /** Whether the new privacy flow (switches kept in local prefs) applies. */
    public app.prefs.store.BaseCacheFile newPrivacy = new app.prefs.store.BaseCacheFile(this, "newPrivacy", false);
    /** The emotion package set the room panel fetches (part of the package cache key); nothing in the program sets it, so 0 (none chosen). */
    public CounterPref emotionSetting = new CounterPref(this, "emotion_setting", 0);
}
