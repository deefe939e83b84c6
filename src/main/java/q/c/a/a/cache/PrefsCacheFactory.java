/*
 * Hands out one PrefsCache per tag, creating it on first request with the context from AppState
 * and reusing it from a static map afterward.
 */
package q.c.a.a.cache;

import android.content.Context;

import java.util.HashMap;

import app.core.AppState;
import app.common.storage.prefs.store.CacheFactory;
import app.common.storage.prefs.store.CacheStore;

public class PrefsCacheFactory implements CacheFactory {
    public static final HashMap<String, PrefsCache> cacheMap = new HashMap<>();

    /**
     * A null tag is a valid map key and gives a file named "null.sp".
     */
    public CacheStore getCache(String tag) {
        if (cacheMap.containsKey(tag)) {
            return cacheMap.get(tag);
        } else {
            Context context = AppState.getContext();
            final PrefsCache prefsCache = new PrefsCache(context, tag);
            cacheMap.put(tag, prefsCache);
            return prefsCache;
        }

    }
}
