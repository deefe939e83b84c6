/*
 * Int-valued wrapper over one key. Reads fall back to defaultValue or to a value the caller
 * passes, and writes are skipped with a debug log when no preferences are available.
 */
package app.prefs.store;

import android.content.SharedPreferences;

import app.logging.Logger;

public class CounterPref extends BasePref {

    public int defaultValue;

    public CounterPref(StorageFile prefs, String key, int def) {
        super(prefs, key);
        this.defaultValue = def;
    }

    public int getValue() {
        return readValue(this.defaultValue);
    }

    public int readValue(int fallback) {
        SharedPreferences prefs = this.prefs.getPrefs();
        if (prefs == null) {
            Logger.logDebug("huanju-pref", "cannot get " + key + ", null sp");

            return fallback;
        } else {
            // getInt returns the fallback only when the key is missing; a key stored under another
            // type makes it throw ClassCastException.
            return prefs.getInt(key, fallback);
        }
    }

    public void writeValue(int value) {
        SharedPreferences prefs = this.prefs.getPrefs();
        if (prefs == null) {
            Logger.logDebug("huanju-pref", "cannot set " + key + ", null sp");

            return;
        }

        prefs.edit().putInt(key, value).apply();
    }

    public int get() {
        return getValue();
    }

    public void set(int value) {
        writeValue(value);
    }

    public void setValue(int value) {
        writeValue(value);
    }
}
