/*
 * Generic time-limited cache keyed by int id, with single and batch lookups that fall back to
 * remote fetches defined by subclasses. Values live in an LRU of 300 entries, and a separate map
 * records when each key was written. A value counts as fresh only while its write time is within
 * expireMillis of now. put and putWithTime update both maps together. Subclasses supply
 * fetchRemote and fetchBatchRemote, and may override fetchFallback and createBatchResult.
 */
package app.avatarbox.loader;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.concurrent.ConcurrentHashMap;

import q.y.a.sparse.KeyedSparseArray;

public abstract class AvatarCache<T> {
    /**
     * Default freshness window of 180000 ms, which is three minutes; setExpireMinutes replaces it.
     */
    public long expireMillis = 180000L;
    public androidx.collection.LruCache<Integer, T> cache = new androidx.collection.LruCache<>(300);
    /**
     * Write times are kept outside the LRU, so an evicted value can leave its time behind; for
     * that reason lookups check both the value and its time.
     */
    public ConcurrentHashMap<Integer, Long> lastUpdateTimes = new ConcurrentHashMap();

    public void load(int key, AvatarCache.ItemCallback<T> callback) {
        this.loadCached(key, false, callback);
    }

    /**
     * Serves from the cache when the key is fresh and a value or fallback exists. Otherwise, or
     * whenever forceRefresh is set, the key is handed to fetchRemote, which decides whether the
     * callback is ever called.
     */
    public void loadCached(int key, boolean forceRefresh, AvatarCache.ItemCallback<T> callback) {
        boolean inner = false;
        if (!forceRefresh) {
            Long time = this.lastUpdateTimes.get(key);
            // Example: with the default 180000 ms window, a key written 170 s ago is served from
            // the cache, and one written 200 s ago goes to fetchRemote.
            if (time != null && System.currentTimeMillis() - time <= this.expireMillis) {
                T value = this.cache.get(key);
                // A fresh time with no value, as after LRU eviction, tries fetchFallback before
                // going remote.
                if (value != null || (value = this.fetchFallback(key, callback)) != null) {
                    if (callback != null) {
                        callback.onResult(value);
                    }

                    inner = true;
                }
            }

            if (inner) {
                return;
            }
        }

        if (this.fetchRemote(key, callback)) {
            return;
        }
    }

    public T getCached(int key) {
        return this.cache.get(key);
    }

    /**
     * Splits keys into fresh hits, which are copied into a result map, and misses, which pass
     * through createBatchResult and then fetchBatchRemote. When nothing is missing, the callback
     * gets the hits directly. keys must be non-null, and a duplicated missing key is passed on
     * twice.
     */
    public void fetchBatch(int[] keys, AvatarCache.BatchCallback<T> callback) {
        ArrayList remainingKeys = new ArrayList();
        ArrayList existedKeys = new ArrayList();
        int[] keyArray = keys;
        int count = keys.length;

        int index;
        for (index = 0; index < count; ++index) {
            int key = keyArray[index];
            if (this.cache.get(key) != null && this.lastUpdateTimes.get(key) != null &&
                    System.currentTimeMillis() - (Long)this.lastUpdateTimes.get(key) <= this.expireMillis) {
                existedKeys.add(key);
            } else {
                remainingKeys.add(key);
            }
        }

        KeyedSparseArray<T> cached = new KeyedSparseArray();

        int existedKey;
        for (Iterator iterator = existedKeys.iterator(); iterator.hasNext(); cached.put(existedKey, this.cache.get(existedKey))) {
            existedKey = (Integer) iterator.next();
        }

        int[] missingKeys = new int[remainingKeys.size()];
        if (remainingKeys.size() > 0) {
            for (index = 0; index < missingKeys.length; ++index) {
                missingKeys[index] = (Integer) remainingKeys.get(index);
            }
        }

        // Subclasses can reshape both the hits and the miss list here before any remote work.
        androidx.core.util.Pair batchResult = this.createBatchResult(missingKeys, cached, callback);
        KeyedSparseArray result = (KeyedSparseArray) batchResult.first;
        int[] uncachedKeys = (int[]) batchResult.second;

        // If fetchBatchRemote returns false, nothing in this method calls the callback.
        if (uncachedKeys != null && uncachedKeys.length != 0) {
            if (this.fetchBatchRemote(uncachedKeys, result, callback)) {
                return;
            }
        } else {
            callback.onBatchResult(result);
        }

    }

    /**
     * forceRefresh does not fetch anything: it routes to failBatch, which reports a null result.
     */
    public void loadBatch(int[] keys, boolean forceRefresh, AvatarCache.BatchCallback<T> callback) {
        if (!forceRefresh) {
            this.fetchBatch(keys, callback);
        } else {
            this.failBatch(keys, callback);
        }

    }

    /**
     * Default passes the cached hits and the miss array through unchanged; the callback is not
     * used here.
     */
    public androidx.core.util.Pair<KeyedSparseArray<T>, int[]> createBatchResult(int[] keys, KeyedSparseArray<T> cached, AvatarCache.BatchCallback<T> callback) {

        return new androidx.core.util.Pair<>(cached, keys);
    }

    public boolean failBatch(int[] keys, AvatarCache.BatchCallback<T> callback) {
        if (callback != null) {
            callback.onBatchResult((KeyedSparseArray) null);
        }

        return false;
    }

    public void put(int key, T data) {
        this.putWithTime(key, data, System.currentTimeMillis());
    }

    public void putWithTime(int key, T data, long time) {
        this.cache.put(key, data);
        this.lastUpdateTimes.put(key, time);
    }

    /**
     * Example: 5 minutes gives 5*60*1000 = 300000 ms. The product is computed in int before it is
     * widened to long.
     */
    public void setExpireMinutes(int minutes) {
        this.expireMillis = minutes * 60 * 1000;
    }

    /**
     * Default has no fallback, so a fresh time without a value falls through to fetchRemote.
     */
    public T fetchFallback(int key, AvatarCache.ItemCallback<T> callback) {
        return null;
    }

    public abstract boolean fetchRemote(int key, AvatarCache.ItemCallback<T> callback);

    public abstract boolean fetchBatchRemote(int[] keys, KeyedSparseArray<T> result, AvatarCache.BatchCallback<T> callback);


    public interface BatchCallback<T> {
        void onBatchResult(KeyedSparseArray<T> result);
    }

    public interface ItemCallback<T> {
        void onResult(T result);
    }

}
