/*
 * Wraps one boolean key in a StorageFile's SharedPreferences and fetches the preferences anew on
 * every read and write, so the owner can change which file is used. When the StorageFile yields
 * null, reads return the fallback and writes are dropped after a debug log.
 */
package app.prefs.store;

import android.content.SharedPreferences;

import app.logging.Logger;

/**
 * 封装自定义的{@link SharedPreferences}中的布尔值，能动态获取sp、自定义默认值
 */
public class BaseCacheFile extends BasePref {

    public boolean defaultValue;

    public BaseCacheFile(StorageFile prefs, String key, boolean def) {
        super(prefs, key);
        this.defaultValue = def;
    }

    public boolean getValue() {
        return readValue(this.defaultValue);
    }

    public boolean readValue(boolean fallback) {
        SharedPreferences prefs = this.prefs.getPrefs();
        if (prefs == null) {
            Logger.logDebug("huanju-pref", "cannot get " + key + ", null sp");

            return fallback;
        } else {
            return prefs.getBoolean(key, fallback);
        }
    }

    public void writeValue(boolean value) {
        SharedPreferences prefs = this.prefs.getPrefs();
        if (prefs == null) {
            Logger.logDebug("huanju-pref", "cannot set " + key + ", null sp");

            return;
        }

        // apply updates the in-memory map at once and writes to disk in the background, so a read
        // right after this already sees the new value.
        prefs.edit().putBoolean(key, value).apply();
    }

    public boolean get() {
        return getValue();
    }

    public void set(boolean value) {
        writeValue(value);
    }

    public void setValue(boolean value) {
        writeValue(value);
    }
}
