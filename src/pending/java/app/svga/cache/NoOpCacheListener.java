package app.svga.cache;

/**
 * Empty implementation; the interface requires no methods to be implemented.
 */
public final class NoOpCacheListener implements SvgaMemoryCache.CacheTrimStrategy {
}
