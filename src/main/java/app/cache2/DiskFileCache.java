/*
 * Implements FileCache on top of a DiskLruCache, naming each entry by toFileName. Reads look up an
 * existing file; writes stream an InputStream through okio into the entry's file and commit it to
 * the LRU cache only when the copy succeeded and produced bytes, otherwise the file is deleted.
 * Evict, open, delete and put all go through the same name mapping, so a key addresses one file in
 * every method.
 */
package app.cache2;

import android.util.Log;

import com.opensource.svgaplayer.disk.DiskLruCache;

import okio.BufferedSink;
import okio.Sink;
import okio.Source;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;

import app.svga.cache.CacheKey2;
import app.release.queue.Log2;
import app.release.queue.Logger;

public final class DiskFileCache implements FileCache {
    public final DiskLruCache diskCache;

    public DiskFileCache(DiskLruCache lruCache) {
        this.diskCache = lruCache;
    }

    @Override
    public void evict(CacheKey2 key) {
        this.diskCache.apply(toFileName(key));
    }

    @Override
    public CacheResource open(CacheKey2 key) {
        FileCacheResource fileCacheResource = null;
        // A null from findFile is reported as a null resource, i.e. a cache miss.
        File file = this.diskCache.findFile(toFileName(key));
        if (file != null) {
            fileCacheResource = new FileCacheResource(file, null);
        }
        return fileCacheResource;
    }

    @Override
    public void delete(CacheKey2 key) {
        String fileName = toFileName(key);
        // The file is removed from disk first and then the key is dropped from the LRU cache.
        app.apm.util.AppUtils2.deleteRecursively(this.diskCache.fileForKey(fileName));
        this.diskCache.delete(fileName);
    }

    @Override
    public void put(CacheKey2 key, InputStream inputStream) {
        // A null stream is ignored: nothing is written or committed.
        if (inputStream != null) {
            String fileName = toFileName(key);
            File targetFile = this.diskCache.fileForKey(fileName);
            Source source = okio.Okio.source(inputStream);
            boolean success = true;
            BufferedSink sink = null;
            try {
                // append false truncates any earlier file at that path, so each write starts from
                // empty.
                Sink fileSink = okio.Okio.sink(targetFile, false);
                sink = okio.Okio.buffer(fileSink);
                sink.writeAll(source);
            } catch (Exception e) {
                Logger logger = Log2.sink;
                if (logger != null && logger.isLoggable(Log.ERROR)) {
                    Logger logger2 = Log2.sink;
                    if (logger2 != null) {
                        String tag = logger2.getTag();
                        if (tag == null) {
                            tag = "SVGA";
                        }
                        logger2.errorWithThrowable(tag + "-DefaultFileCache", "download failed", e);
                    }
                }
                success = false;
            } finally {
                // Both streams are closed even after a failure, and errors from closing are
                // ignored so they do not change the outcome.
                if (sink != null) {
                    try {
                        sink.close();
                    } catch (IOException ignored) {
                    }
                }
                try {
                    source.close();
                } catch (IOException ignored) {
                }
            }
            // Only a completely written, non-empty file is committed to the cache.
            if (success && targetFile.length() > 0L) {
                this.diskCache.insert(fileName);
            } else {
                // Covers both a copy that threw and a copy of zero bytes, so no unregistered or
                // empty file is left at that path.
                targetFile.delete();
            }
        }
    }

    /**
     * Passes the key string through AppUtils.replaceHost and then SystemUtils.md5, matching
     * DiskCacheAdapter.toCacheKey.
     */
    public final String toFileName(CacheKey2 cacheKey) {
        return core.util.system.SystemUtils.md5(app.misc.AppUtils.replaceHost(cacheKey.cacheKey()));
    }
}
