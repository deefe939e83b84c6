/*
 * Long-valued wrapper over one key with the same null-preferences handling as the other typed
 * wrappers; get, set and setValue delegate to getValue and writeValue.
 */
package app.prefs.store;

import android.content.SharedPreferences;

import app.logging.Logger;

public class LongPref extends BasePref {

    public LongPref(StorageFile prefs, String key, long def) {
        super(prefs, key);
    }

    public long getValue() {
        // The fallback here is fixed at 0L, so a missing key reads as 0.
        return readValue(0L);
    }

    public long readValue(long fallback) {
        SharedPreferences prefs = this.prefs.getPrefs();
        if (prefs == null) {
            Logger.logDebug("huanju-pref", "cannot get " + key + ", null sp");

            return fallback;
        } else {
            return prefs.getLong(key, fallback);
        }
    }

    public void writeValue(long value) {
        SharedPreferences prefs = this.prefs.getPrefs();
        if (prefs == null) {
            Logger.logDebug("huanju-pref", "cannot set " + key + ", null sp");

            return;
        }

        prefs.edit().putLong(key, value).apply();
    }

    public long get() {
        return getValue();
    }

    public void set(long value) {
        writeValue(value);
    }

    public void setValue(long value) {
        writeValue(value);
    }
}
