/*
 * Implements CacheStore over one SharedPreferences file per tag, named tag plus ".sp". Reads go
 * straight to the preferences, while writes are staged in a single shared editor and written only
 * when apply() is called.
 */
package q.c.a.a.cache;

import android.content.Context;
import android.content.SharedPreferences;

import app.common.storage.prefs.store.CacheStore;
import app.AppUtils;

public class PrefsCache implements CacheStore {
    public SharedPreferences prefs;
    public SharedPreferences.Editor editor;


    public PrefsCache(Context context, String tag) {
        prefs = AppUtils.getSharedPreferences(context, tag + ".sp", Context.MODE_PRIVATE);
        // One editor for the object's lifetime, so puts from different callers accumulate until
        // the next apply().
        editor = prefs.edit();
    }

    @Override
    public String getString(String key) {
        try {
            return prefs.getString(key, "");
        } catch (Exception ex) {
            return "";
        }
    }

    /**
     * Staged puts are not visible to the getters until applied.
     */
    @Override
    public void apply() {
        this.editor.apply();
    }

    @Override
    public boolean getBoolean(String key) {
        try {
            return prefs.getBoolean(key, false);
        } catch (Exception ex) {
            return false;
        }
    }

    @Override
    public long getLong(String key) {
        try {
            return prefs.getLong(key, 0L);
        } catch (Exception ex) {
            return 0L;
        }
    }

    @Override
    public boolean contains(String key) {
        return prefs.contains(key);
    }

    @Override
    public int getInt(String key) {
        try {
            return prefs.getInt(key, 0);
        } catch (Exception ex) {
            return 0;
        }
    }

    @Override
    public float getFloat(String key) {
        try {
            return prefs.getFloat(key, 0f);
        } catch (Exception ex) {
            return 0;
        }
    }

    @Override
    public void putBoolean(String key, boolean value) {
        this.editor.putBoolean(key, value);
    }

    @Override
    public void putFloat(String key, float value) {
        this.editor.putFloat(key, value);
    }

    @Override
    public void putInt(String key, int value) {
        this.editor.putInt(key, value);
    }

    @Override
    public void putLong(String key, long value) {
        this.editor.putLong(key, value);
    }

    @Override
    public void putString(String key, String value) {
        this.editor.putString(key, value);
    }
}
