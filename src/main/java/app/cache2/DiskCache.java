package app.cache2;

/**
 * A key-value disk cache of files: keys are made from request strings by toCacheKey.
 */
public interface DiskCache {
    void apply(Object key);

    void put(Object key, Object value);

    Object toCacheKey(Object key);

    Object get(Object key);

    void remove(Object key);
}
