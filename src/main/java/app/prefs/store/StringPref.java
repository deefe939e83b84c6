/*
 * String-valued wrapper over one key: reads return the stored string or a fallback, writes go
 * through apply, and both are skipped with a debug log when getPrefs returns null.
 */
package app.prefs.store;

import android.content.SharedPreferences;

import app.logging.Logger;

public class StringPref extends BasePref {

    public String defaultValue;

    public StringPref(StorageFile prefs, String key, String def) {
        super(prefs, key);
        this.defaultValue = def;
    }

    public String getValue() {
        return readValue(this.defaultValue);
    }

    public String readValue(String fallback) {
        SharedPreferences prefs = this.prefs.getPrefs();
        if (prefs == null) {
            Logger.logDebug("huanju-pref", "cannot get " + key + ", null sp");

            return fallback;
        } else {
            return prefs.getString(key, fallback);
        }
    }

    public void writeValue(String value) {
        SharedPreferences prefs = this.prefs.getPrefs();
        if (prefs == null) {
            Logger.logDebug("huanju-pref", "cannot set " + key + ", null sp");

            return;
        }

        // Passing null to putString acts as a removal in SharedPreferences, so the next read
        // returns the fallback.
        prefs.edit().putString(key, value).apply();
    }

    public String get() {
        return getValue();
    }

    public void set(String value) {
        writeValue(value);
    }

    public void setValue(String value) {
        writeValue(value);
    }
}
