package app.svga.cache;

import com.opensource.svgaplayer.cache.CountingMemoryCache;

/**
 * CountingMemoryCache trim strategy that declares no members of its own.
 */
public final class NoOpCacheListener implements CountingMemoryCache.CacheTrimStrategy {
}
