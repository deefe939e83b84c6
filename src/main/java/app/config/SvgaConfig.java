/*
 * Configuration for the SVGA loader: suppliers for memory-cache parameters, fetching, executors,
 * file and unzip caches and an A/B config string, plus disk-cache parameters and debug and
 * quick-recycle flags. All fields are final and are set only through the main constructor, which
 * uses a bit mask in the manner of Kotlin default arguments. The no-argument constructor passes
 * 8191 so that every field takes its default. equals, hashCode and toString each cover all
 * thirteen fields, so two configs compare equal exactly when each field does.
 */
package app.config;

import com.opensource.svgaplayer.cache.CountingMemoryCache;
import app.svga.cache.MemoryCacheParams2;
import app.cache2.DiskCache;
import app.cache2.DiskCacheConfig2;
import app.cache2.FileCache;
import app.concurrent.ExecutorProvider;
import svga.loader.fetch.FetchMarker;
import svga.loader.fetch.ImageFetcher;
import app.release.queue.Supplier2;

import kotlin.jvm.internal.Intrinsics;

public final class SvgaConfig {

    /**
     * Disk-cache location and limits; null when bit 256 of the mask is set.
     */
    public final DiskCacheConfig2 diskCacheParamsSupplier;
    public final ExecutorProvider executorsSupplier;
    public final Supplier2<MemoryCacheParams2> memoryCacheParamsSupplier;
    public final Supplier2<CountingMemoryCache.CacheTrimStrategy> cacheTrimStrategySupplier;
    public final Supplier2<FileCache> fileCacheSupplier;
    public final Supplier2<DiskCache> unzipCacheSupplier;
    public final Supplier2<ImageFetcher> fetcherSupplier;
    public final Listener2 listener;
    /**
     * Becomes true whenever bit 2048 of the mask is set, whatever is passed.
     */
    public final boolean quickRecycled;
    /**
     * Becomes false whenever bit 32 of the mask is set.
     */
    public final boolean debuggable;
    /**
     * Null when bit 4096 of the mask is set.
     */
    public final Supplier2<String> svgaAbConfig;
    public final Supplier2<ParserProxy> parserProxySupplier;
    public final FetchMarker imageFetcher;

    // Each set bit of mask replaces the matching argument with its default value.
    // The trim strategy, listener, parser proxy and image fetcher arguments are not kept.
    public SvgaConfig(Supplier2 memoryCacheParamsSupplier, Supplier2 cacheTrimStrategySupplier, Supplier2 fetcherSupplier,
                      Listener2 listener, ExecutorProvider executorsSupplier, boolean debuggable, Supplier2 fileCacheSupplier, Supplier2 unzipCacheSupplier, DiskCacheConfig2 diskCacheParamsSupplier, Supplier2 parserProxySupplier, FetchMarker imageFetcher, boolean quickRecycled, Supplier2 svgaAbConfig, int mask) {
        // Checked bits: 1 memory params, 4 fetcher, 16 executors, 32 debuggable, 64 file cache,
        // 128 unzip cache, 256 disk params, 2048 quickRecycled, 4096 A/B config; e.g. mask 16
        // keeps every checked argument except executorsSupplier, which becomes null.
        this.memoryCacheParamsSupplier = (mask & 1) != 0 ? null : memoryCacheParamsSupplier;
        this.cacheTrimStrategySupplier = null;
        this.fetcherSupplier = (mask & 4) != 0 ? null : fetcherSupplier;
        this.listener = null;
        this.executorsSupplier = (mask & 16) != 0 ? null : executorsSupplier;
        this.debuggable = (mask & 32) != 0 ? false : debuggable;
        this.fileCacheSupplier = (mask & 64) != 0 ? null : fileCacheSupplier;
        this.unzipCacheSupplier = (mask & 128) != 0 ? null : unzipCacheSupplier;
        this.diskCacheParamsSupplier = (mask & 256) != 0 ? null : diskCacheParamsSupplier;
        this.parserProxySupplier = null;
        this.imageFetcher = null;
        this.quickRecycled = (mask & 2048) != 0 ? true : quickRecycled;
        this.svgaAbConfig = (mask & 4096) != 0 ? null : svgaAbConfig;
    }

    public SvgaConfig() {
        // 8191 is 2^13 − 1, one bit per parameter, so every default applies: all suppliers null,
        // debuggable false and quickRecycled true even though false is passed.
        this(null, null, null, null, null, false, null, null, null, null, null, false, null, 8191);
    }


    @Override
    public boolean equals(Object other) {
        // The same instance is equal at once; otherwise the other object must be a SvgaConfig
        // whose fields all match.
        if (this != other) {
            if (other instanceof SvgaConfig) {
                SvgaConfig svgaConfig = (SvgaConfig) other;
                // Intrinsics.areEqual treats two nulls as equal and otherwise calls equals, so
                // suppliers compare by their own equals. Since the constructor always stores null
                // for the trim strategy, listener, parser proxy and image fetcher, configs built
                // here can differ only in the other nine fields.
                if (Intrinsics.areEqual(this.memoryCacheParamsSupplier, svgaConfig.memoryCacheParamsSupplier) && Intrinsics.areEqual(this.cacheTrimStrategySupplier, svgaConfig.cacheTrimStrategySupplier) && Intrinsics.areEqual(this.fetcherSupplier, svgaConfig.fetcherSupplier) && Intrinsics.areEqual(this.listener, svgaConfig.listener) && Intrinsics.areEqual(this.executorsSupplier, svgaConfig.executorsSupplier) && this.debuggable == svgaConfig.debuggable && Intrinsics.areEqual(this.fileCacheSupplier, svgaConfig.fileCacheSupplier) && Intrinsics.areEqual(this.unzipCacheSupplier, svgaConfig.unzipCacheSupplier) && Intrinsics.areEqual(this.diskCacheParamsSupplier, svgaConfig.diskCacheParamsSupplier) && Intrinsics.areEqual(this.parserProxySupplier, svgaConfig.parserProxySupplier) && Intrinsics.areEqual(this.imageFetcher, svgaConfig.imageFetcher) && this.quickRecycled == svgaConfig.quickRecycled && Intrinsics.areEqual(this.svgaAbConfig, svgaConfig.svgaAbConfig)) {
                    return true;
                }
                return false;
            }
            return false;
        }
        return true;
    }


    @Override
    public int hashCode() {
        // Folds the fields in the same order as equals with multiplier 31, null counting as 0 and
        // a boolean as 1 or 0. e.g. the default config has only quickRecycled set, so result stays
        // 0 through the image fetcher, becomes (0 + 1) × 31 = 31 at quickRecycled, and 31 is
        // returned.
        int result = (this.memoryCacheParamsSupplier != null ? this.memoryCacheParamsSupplier.hashCode() : 0) * 31;
        result = (result + (this.cacheTrimStrategySupplier != null ? this.cacheTrimStrategySupplier.hashCode() : 0)) * 31;
        result = (result + (this.fetcherSupplier != null ? this.fetcherSupplier.hashCode() : 0)) * 31;
        result = (result + (this.listener != null ? this.listener.hashCode() : 0)) * 31;
        result = (result + (this.executorsSupplier != null ? this.executorsSupplier.hashCode() : 0)) * 31;
        result = (result + (this.debuggable ? 1 : 0)) * 31;
        result = (result + (this.fileCacheSupplier != null ? this.fileCacheSupplier.hashCode() : 0)) * 31;
        result = (result + (this.unzipCacheSupplier != null ? this.unzipCacheSupplier.hashCode() : 0)) * 31;
        result = (result + (this.diskCacheParamsSupplier != null ? this.diskCacheParamsSupplier.hashCode() : 0)) * 31;
        result = (result + (this.parserProxySupplier != null ? this.parserProxySupplier.hashCode() : 0)) * 31;
        result = (result + (this.imageFetcher != null ? this.imageFetcher.hashCode() : 0)) * 31;
        result = (result + (this.quickRecycled ? 1 : 0)) * 31;
        return result + (this.svgaAbConfig != null ? this.svgaAbConfig.hashCode() : 0);
    }


    @Override
    public String toString() {
        // Builds a data-class style string naming all thirteen fields in constructor order.
        Supplier2<MemoryCacheParams2> memoryCacheParamsSupplier = this.memoryCacheParamsSupplier;
        Supplier2<CountingMemoryCache.CacheTrimStrategy> cacheTrimStrategySupplier = this.cacheTrimStrategySupplier;
        Supplier2<ImageFetcher> fetcherSupplier = this.fetcherSupplier;
        Listener2 listener = this.listener;
        ExecutorProvider executorsSupplier = this.executorsSupplier;
        boolean debuggable = this.debuggable;
        Supplier2<FileCache> fileCacheSupplier = this.fileCacheSupplier;
        Supplier2<DiskCache> unzipCacheSupplier = this.unzipCacheSupplier;
        DiskCacheConfig2 diskCacheParamsSupplier = this.diskCacheParamsSupplier;
        Supplier2<ParserProxy> parserProxySupplier = this.parserProxySupplier;
        FetchMarker imageFetcher = this.imageFetcher;
        boolean quickRecycled = this.quickRecycled;
        Supplier2<String> svgaAbConfig = this.svgaAbConfig;
        return "SvgaConfig(memoryCacheParamsSupplier=" + memoryCacheParamsSupplier + ", cacheTrimStrategySupplier=" + cacheTrimStrategySupplier + ", fetcherSupplier=" + fetcherSupplier + ", listener=" + listener + ", executorsSupplier=" + executorsSupplier + ", debuggable=" + debuggable + ", fileCacheSupplier=" + fileCacheSupplier + ", unzipCacheSupplier=" + unzipCacheSupplier + ", diskCacheParamsSupplier=" + diskCacheParamsSupplier + ", parserProxySupplier=" + parserProxySupplier + ", imageFetcher=" + imageFetcher + ", quickRecycled=" + quickRecycled + ", svgaAbConfig=" + svgaAbConfig + ")";

    }
}
