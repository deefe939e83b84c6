package q.c.a.a.g;

import android.content.Context;
import android.content.SharedPreferences;

import org.json.JSONException;
import org.json.JSONObject;

import q.c.a.a.f.SettingsUpdateResult;

/**
 * Saves the latest settings response and gives it back, so settings read later or after a version
 * change can be filled without asking the server again.
 */
public class ConfigResponseFetcher {
    private static volatile ConfigResponseFetcher instance;

    private final SharedPreferences prefs;

    private ConfigResponseFetcher(Context context) {
        prefs = SettingsPreferences.getInstance(context).sharedPreferences;
    }

    public static ConfigResponseFetcher getInstance(Context context) {
        if (instance == null) {
            synchronized (ConfigResponseFetcher.class) {
                if (instance == null) {
                    instance = new ConfigResponseFetcher(context);
                }
            }
        }
        return instance;
    }

    public synchronized void save(SettingsUpdateResult result, String appId) {
        prefs.edit()
                .putString(SettingsPreferences.buildKey("key_response", appId), result.json == null ? null : result.json.toString())
                .putString(SettingsPreferences.buildKey("key_response_token", appId), result.token)
                .apply();
    }

    /** The saved response, or null when none was saved. */
    public synchronized SettingsUpdateResult fetch(String appId) {
        String json = prefs.getString(SettingsPreferences.buildKey("key_response", appId), null);
        if (json == null) {
            return null;
        }
        try {
            return new SettingsUpdateResult(new JSONObject(json), prefs.getString(SettingsPreferences.buildKey("key_response_token", appId), null));
        } catch (JSONException e) {
            return null;
        }
    }
}
