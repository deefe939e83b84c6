/*
 * Supplies the two limits of a cache: maximum age and maximum size.
 */
package app.cache2;

public interface CacheParams {
    long getMaxAge();
    long getMaxSize();
}
