/*
 * Adapts a DiskLruCache to the FileCache interface by mapping every CacheKey2 to a file name
 * through keyToName before touching the cache. open looks the name up and returns a file resource,
 * or null on a miss. delete removes the file from disk and then drops the entry. put only
 * registers the name. All four operations share keyToName, so one key always resolves to the same
 * entry.
 */
package app.animation;

import app.apm.util.AppUtils2;
import app.cache2.CacheResource;
import app.cache2.FileCache;
import app.cache2.FileCacheResource;
import app.misc.AppUtils;
import app.svga.cache.CacheKey2;

import com.opensource.svgaplayer.disk.DiskLruCache;
import com.yy.huanju.util.StorageManager;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;

import kotlin.jvm.internal.Intrinsics;

public final class SvgaDiskCacheStore implements FileCache {
    public final DiskLruCache cache;

    public SvgaDiskCacheStore(DiskLruCache lruCache) {
        Intrinsics.checkNotNullParameter(lruCache, "lruCache");
        this.cache = lruCache;
    }

    @Override // app.cache2.FileCache
    public void evict(CacheKey2 key) {
        Intrinsics.checkNotNullParameter(key, "key");
        this.cache.apply(keyToName(key));
    }

    @Override // app.cache2.FileCache
    public CacheResource open(CacheKey2 key) {
        Intrinsics.checkNotNullParameter(key, "key");
        File file = this.cache.findFile(keyToName(key));
        if (file != null) {
            return new FileCacheResource(file, null);
        }
        // Null signals a miss, so callers must check the result before reading it.
        return null;
    }

    @Override // app.cache2.FileCache
    public void delete(CacheKey2 key) {
        Intrinsics.checkNotNullParameter(key, "key");
        String name = keyToName(key);
        // The on-disk file or directory is removed recursively before the index entry under the
        // same name is dropped.
        AppUtils2.deleteRecursively(this.cache.fileForKey(name));
        this.cache.delete(name);
    }

    @Override // app.cache2.FileCache
    public void put(CacheKey2 key, InputStream inputStream) {
        Intrinsics.checkNotNullParameter(key, "key");
        // Only the name is recorded with insert. The stream is never read, only closed below, and
        // an IOException on close is swallowed.
        this.cache.insert(keyToName(key));
        if (inputStream != null) {
            try {
                inputStream.close();
            } catch (IOException unused) {
            }
        }
    }

    /**
     * Names must match the ones SvgaFetcherFactory downloads to: the same URL rewrite, then
     * StorageManager.svgaFileName. If only one side changes, lookups miss downloaded files.
     */
    public final String keyToName(CacheKey2 key) {
        String svgaPath = StorageManager.svgaFileName(AppUtils.toBigoUrlIfHttp(key.cacheKey()));
        Intrinsics.checkNotNullExpressionValue(svgaPath, "getSvgaName(cacheKey.uriString.replaceHost())");
        return svgaPath;
    }
}
