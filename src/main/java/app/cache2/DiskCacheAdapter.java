/*
 * Adapts a DiskLruCache to the untyped DiskCache interface; every key is cast to String before it
 * is passed on, so callers must supply string keys or get a ClassCastException.
 */
package app.cache2;

import com.opensource.svgaplayer.disk.DiskLruCache;

public final class DiskCacheAdapter implements DiskCache {

    public final DiskLruCache diskCache;

    public DiskCacheAdapter(DiskLruCache lruCache) {
        this.diskCache = lruCache;
    }

    @Override
    public void apply(Object key) {
        this.diskCache.apply((String) key);
    }

    @Override
    public Object toCacheKey(Object key) {
        // Passes the key string through AppUtils.replaceHost and then SystemUtils.md5, the same
        // mapping DiskFileCache.toFileName uses.
        return core.util.system.SystemUtils.md5(app.misc.AppUtils.replaceHost(key.toString()));
    }

    @Override
    public void put(Object key, Object value) {
        // The value is not stored; only the key is handed to insert.
        this.diskCache.insert((String) key);
    }

    @Override
    public Object get(Object key) {
        return this.diskCache.fileForKey((String) key);
    }

    @Override
    public void remove(Object key) {
        this.diskCache.delete((String) key);
    }
}
