/*
 * Supplier that builds a new DiskLruCache from the SVGA cache config on each get() and returns it
 * wrapped in a DiskLruCacheAdapter.
 */
package app.animation;

import app.release.queue.Supplier2;

import com.opensource.svgaplayer.disk.DiskLruCache;

public final class DiskCacheFactory implements Supplier2 {
    public final SvgaCacheConfig storageDirProvider;

    public DiskCacheFactory(SvgaCacheConfig svgaCacheConfig) {
        this.storageDirProvider = svgaCacheConfig;
    }

    @Override // app.release.queue.Supplier2
    public Object get() {
        DiskLruCache.Companion companion = DiskLruCache.Companion;
        return new DiskLruCacheAdapter(DiskLruCache.create(this.storageDirProvider));
    }
}
