/*
 * Stores string and int values in a SharedPreferences file named name_appKey_processSuffix, giving
 * one file per app key and process.
 */
package k0.a.x.h.cache;

import android.content.Context;
import android.content.SharedPreferences;

import app.AppUtils;

import sg.bigo.sdk.stat.config.Config;

public final class PrefStore {
    public final SharedPreferences prefs;

    public PrefStore(Context context, Config config, String name) {
        prefs = AppUtils.getSharedPreferences(context, name + "_" + config.getAppKey() + "_" + config.getProcessSuffix(), 0);
    }

    public final String getValue(String key) {
        // An empty key gives "" without reading the file; a missing or null value also gives "",
        // so this never returns null.
        if (key.length() == 0) {
            return "";
        }
        String string = prefs.getString(key, "");
        return string != null ? string : "";
    }

    public final void putValue(String key, String value) {
        // apply() writes to disk in the background, but later reads see the new value at once.
        prefs.edit().putString(key, value).apply();
    }

    public final int getInt(String key, int defValue) {
        return prefs.getInt(key, defValue);
    }

    public final void putInt(String key, int value) {
        prefs.edit().putInt(key, value).apply();
    }
}
