/*
 * Process-wide cache of IPC results keyed by int, held in a SparseArray and guarded by
 * synchronizing on that array. Entries expire lazily: get removes an entry and reports a miss once
 * its lifetime has passed. A login state observer built in the static initializer with
 * LoginCacheClearer empties the whole cache, and it exists before the first get or put.
 */
package app.ixvolin;

import android.util.SparseArray;

import app.logging.Logger;
import app.util.CommonUtils;

import com.yy.huanju.util.LoginStateObserver;

@kotlin.Metadata
public final class IpcCaches {
    public static final IpcCaches instance = null;
    public static final SparseArray<CacheEntry> cache = new SparseArray<>();

    static {
        new LoginStateObserver(LoginCacheClearer.INSTANCE, null);
    }

    public static final CacheEntry get(int key) {
        Object entry = null;
        try {
            SparseArray<CacheEntry> array = cache;
            synchronized (array) {
                entry = array.get(key);
            }
        } catch (Throwable exception) {
            String message = exception.getMessage();
            Logger.logError("IpcCachesVolumes", message);
        }
        CacheEntry cacheEntry = (CacheEntry) entry;
        if (cacheEntry != null) {
            // Example: an entry put at time 1000 with timeout 5000 is still returned at 6000 and
            // is removed by the first get after that.
            if (cacheEntry.duration > 0L && System.currentTimeMillis() > cacheEntry.duration + cacheEntry.startCacheTime) {
                StringBuilder sb = CommonUtils.newBuilderStr("\u8fc7\u671fcache, ");
                sb.append(cacheEntry);
                String expiredMessage = sb.toString();
                SparseArray<CacheEntry> array = cache;
                synchronized (array) {
                    array.remove(key);
                }
                entry = null;
            }
        }
        return (CacheEntry) entry;
    }

    public static final void put(int key, Object obj, long timeout) {
        String str = obj != null ? obj.toString() : null;
        CacheEntry cacheEntry = new CacheEntry();
        cacheEntry.cacheObj = obj;
        cacheEntry.duration = timeout;
        cacheEntry.startCacheTime = System.currentTimeMillis();
        SparseArray<CacheEntry> array = cache;
        synchronized (array) {
            // A put replaces any entry under the same key and restarts its clock.
            array.put(key, cacheEntry);
        }
    }
}
