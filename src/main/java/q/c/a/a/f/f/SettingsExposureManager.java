package q.c.a.a.f.f;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

import app.AppUtils;
import app.main.common.json.JsonUtils;

/**
 * Keeps the experiment id (vid) of each settings key, and records those of the keys that were
 * read, so that only experiments the user actually met are reported.
 */
public class SettingsExposureManager {
    private static volatile SettingsExposureManager instance;

    /** Experiment id by settings key, from the latest sync. */
    public JSONObject vidInfo;
    public final SharedPreferences vidPrefs;
    /** Experiment ids of the keys read so far, by key. */
    public final SharedPreferences vidCache;
    public final SharedPreferences.Editor vidEditor;

    private SettingsExposureManager(Context context) {
        vidPrefs = AppUtils.getSharedPreferences(context, "settings_vid_info", Context.MODE_PRIVATE);
        vidCache = AppUtils.getSharedPreferences(context, "settings_vid_exposed", Context.MODE_PRIVATE);
        vidEditor = vidCache.edit();
        vidInfo = JsonUtils.toJsonObjectSafe(vidPrefs.getString("key_vid_info", ""));
    }

    public static SettingsExposureManager getInstance(Context context) {
        if (instance == null) {
            synchronized (SettingsExposureManager.class) {
                if (instance == null) {
                    instance = new SettingsExposureManager(context);
                }
            }
        }
        return instance;
    }

    public synchronized void expose(String key) {
        String vid = vidInfo.optString(key);
        if (!TextUtils.isEmpty(vid) && !vid.equals(vidCache.getString(key, null))) {
            vidEditor.putString(key, vid).apply();
        }
    }

    /** The experiment ids of all keys read so far. */
    public synchronized List<String> getAllVids() {
        ArrayList<String> vids = new ArrayList<>();
        for (Object vid : vidCache.getAll().values()) {
            vids.add(String.valueOf(vid));
        }
        return vids;
    }
}
