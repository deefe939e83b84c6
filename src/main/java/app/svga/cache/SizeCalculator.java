package app.svga.cache;

/**
 * Measures a value's size for cache accounting; LruSizeCache sums these results.
 */
public interface SizeCalculator<V> {
   int sizeOf(V value);
}
