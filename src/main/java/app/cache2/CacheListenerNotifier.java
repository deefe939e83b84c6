/*
 * Runnable that tells every entry-deleted listener registered on the given DiskLruCache that one
 * key was removed, holding the cache and key until it runs.
 */
package app.cache2;

import com.opensource.svgaplayer.disk.DiskLruCache;

public final class CacheListenerNotifier implements Runnable {

    public final DiskLruCache cache;
    public final String key;

    public CacheListenerNotifier(DiskLruCache diskLruCache, String key) {
        this.cache = diskLruCache;
        this.key = key;
    }

    @Override
    public final void run() {
        for (DiskLruCache.EntryDeletedListener listener : this.cache.listeners) {
            listener.onKeyDeleted(this.key);
        }
    }
}
