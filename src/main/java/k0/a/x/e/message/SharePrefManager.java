package k0.a.x.e.message;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.HashMap;
import java.util.Map;

/**
 * The IM store's own preferences, one file for each user and store type; SendSeqManager keeps
 * its reserved send-seq limit under sendSeqKey.
 */
public final class SharePrefManager {
    private static final Map<String, SharePrefManager> managers = new HashMap<>();

    /** Key of the highest send seq reserved so far. */
    public final String sendSeqKey = "max_send_seq";

    private final SharedPreferences prefs;

    private SharePrefManager(SharedPreferences prefs) {
        this.prefs = prefs;
    }

    public static synchronized SharePrefManager get(Context context, int uid, byte storeType) {
        String name = "imsdk_" + (uid & 0xFFFFFFFFL) + "_" + storeType;
        SharePrefManager manager = managers.get(name);
        if (manager == null) {
            manager = new SharePrefManager(context.getSharedPreferences(name, Context.MODE_PRIVATE));
            managers.put(name, manager);
        }
        return manager;
    }

    public SharedPreferences getPrefs() {
        return prefs;
    }
}
