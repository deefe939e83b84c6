package app.cache2;

import java.io.InputStream;

import app.svga.cache.CacheKey2;

/**
 * The file store behind the svga disk cache: entries are written from a stream and opened as a
 * CacheResource, or null when absent.
 */
public interface FileCache {
    void evict(CacheKey2 key);

    CacheResource open(CacheKey2 key);

    void delete(CacheKey2 key);

    void put(CacheKey2 key, InputStream inputStream);
}
