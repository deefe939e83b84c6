/*
 * Exposes a DiskLruCache through the generic DiskCache interface: apply, put, get and remove cast
 * their Object key to String and call apply, insert, fileForKey and delete on it, while toCacheKey
 * derives the hashed string form of a raw key.
 */
package app.animation;

import com.opensource.svgaplayer.disk.DiskLruCache;

import java.util.regex.Pattern;

import app.misc.AppUtils;
import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;
import core.util.system.SystemUtils;
import solrilin.DeviceUtils;
import app.cache2.DiskCache;

@Metadata
public final class DiskLruCacheAdapter implements DiskCache {
    public final DiskLruCache lruCache;

    public DiskLruCacheAdapter(DiskLruCache diskLruCache) {
        Intrinsics.checkNotNullParameter(diskLruCache, "lruCache");
        this.lruCache = diskLruCache;
    }

    @Override
    public void apply(Object keyObject) {
        // A key that is not a String fails here with ClassCastException before the null check
        // runs.
        String key = (String) keyObject;
        Intrinsics.checkNotNullParameter(key, "key");
        this.lruCache.apply(key);
    }

    @Override
    public void put(Object keyObject, Object value) {
        String key = (String) keyObject;
        Intrinsics.checkNotNullParameter(key, "key");
        this.lruCache.insert(key);
    }

    // The cache key is the MD5 of the URL after its host has been replaced.
    @Override
    public Object toCacheKey(Object key) {
        Intrinsics.checkNotNullParameter(key, "key");
        // URLs that replaceHost rewrites to the same string hash to the same key and so share one
        // cache entry.
        String replaced = AppUtils.replaceHost(key.toString());
        Pattern pattern = DeviceUtils.NUMERIC_PATTERN;
        String md5 = SystemUtils.md5(replaced);
        Intrinsics.checkNotNullExpressionValue(md5, "md5(key.toString().replaceHost())");
        return md5;
    }

    @Override
    public Object get(Object keyObject) {
        String key = (String) keyObject;
        Intrinsics.checkNotNullParameter(key, "key");
        // Returns whatever fileForKey gives for the key; the adapter adds no existence check.
        return this.lruCache.fileForKey(key);
    }

    @Override
    public void remove(Object keyObject) {
        String key = (String) keyObject;
        Intrinsics.checkNotNullParameter(key, "key");
        this.lruCache.delete(key);
    }
}
