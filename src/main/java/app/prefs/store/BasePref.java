/*
 * Shared base for the typed preference wrappers: it pairs a StorageFile with one key and can
 * remove that key.
 */
package app.prefs.store;

import android.content.SharedPreferences;

import app.logging.Logger;

public abstract class BasePref {
    public StorageFile prefs;
    public String key;

    public BasePref(StorageFile prefs, String key) {
        this.prefs = prefs;
        this.key = key;
    }

    public void clear() {
        SharedPreferences prefs = this.prefs.getPrefs();
        // exists() returns false when getPrefs() is null, which keeps the next line from using a
        // null preferences object.
        if (exists()) {
            prefs.edit().remove(key).apply();
        }
    }

    private boolean exists() {
        SharedPreferences prefs = this.prefs.getPrefs();
        if (prefs == null) {
            Logger.logDebug("huanju-pref", "cannot check " + key + ", null sp");

            return false;
        } else {
            return prefs.contains(key);
        }
    }
}
