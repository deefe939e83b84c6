package app.animation;

import com.opensource.svgaplayer.disk.DiskLruCache;

import java.util.regex.Pattern;

import app.misc.AppUtils;
import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;
import core.util.system.SystemUtils;
import solrilin.DeviceUtils;
import app.cache2.DiskCache;

/**
 * Adapts svgaplayer's DiskLruCache to the DiskCache interface; keys must be strings.
 */
@Metadata
public final class DiskLruCacheAdapter implements DiskCache {
    public final DiskLruCache lruCache;

    public DiskLruCacheAdapter(DiskLruCache diskLruCache) {
        Intrinsics.checkNotNullParameter(diskLruCache, "lruCache");
        this.lruCache = diskLruCache;
    }

    @Override
    public void apply(Object obj) {
        // A non-String key throws ClassCastException.
        String str = (String) obj;
        Intrinsics.checkNotNullParameter(str, "key");
        this.lruCache.apply(str);
    }

    @Override
    public void put(Object obj, Object obj2) {
        String str = (String) obj;
        Intrinsics.checkNotNullParameter(str, "key");
        // The value argument is ignored; only the key is passed on.
        this.lruCache.insert(str);
    }

    // The cache key is the MD5 of the URL after its host has been replaced.
    @Override
    public Object toCacheKey(Object obj) {
        Intrinsics.checkNotNullParameter(obj, "key");
        // Replacing the host first means the same path on another host gives the same key.
        String replaced = AppUtils.replaceHost(obj.toString());
        Pattern pattern = DeviceUtils.NUMERIC_PATTERN;
        String md5 = SystemUtils.md5(replaced);
        // The result is a hex MD5 string, usable as a file name.
        Intrinsics.checkNotNullExpressionValue(md5, "md5(key.toString().replaceHost())");
        return md5;
    }

    @Override
    public Object get(Object obj) {
        String str = (String) obj;
        Intrinsics.checkNotNullParameter(str, "key");
        return this.lruCache.fileForKey(str);
    }

    @Override
    public void remove(Object obj) {
        String str = (String) obj;
        Intrinsics.checkNotNullParameter(str, "key");
        this.lruCache.delete(str);
    }
}
