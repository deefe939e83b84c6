package app.svga.cache;

/**
 * Supplies the string used as a cache lookup key.
 */
public interface CacheKey2 {
   String cacheKey();
}
