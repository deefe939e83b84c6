// Stand-in for the Xiaomi push SDK's settings store, kept in the app's own preferences.
package app.network2;

import android.content.Context;
import android.content.SharedPreferences;

public class PushPrefs {
    private static PushPrefs instance;

    private final SharedPreferences prefs;

    private PushPrefs(Context context) {
        this.prefs = context.getSharedPreferences("mipush_extra", Context.MODE_PRIVATE);
    }

    public static synchronized PushPrefs getInstance(Context context) {
        if (instance == null) {
            instance = new PushPrefs(context);
        }
        return instance;
    }

    public boolean getBoolean(String key, boolean defValue) {
        return prefs.getBoolean(key, defValue);
    }
}
