/*
 * Supplier that builds a new DiskLruCache from the SVGA cache config on every get() and wraps it
 * in SvgaDiskCacheStore, so that store backs the FileCache interface.
 */
package app.animation;

import app.release.queue.Supplier2;

import com.opensource.svgaplayer.disk.DiskLruCache;

public final class DiskCacheStoreFactory implements Supplier2 {
    public final SvgaCacheConfig storageDirProvider;

    public DiskCacheStoreFactory(SvgaCacheConfig svgaCacheConfig) {
        this.storageDirProvider = svgaCacheConfig;
    }

    @Override // app.release.queue.Supplier2
    public Object get() {
        DiskLruCache.Companion companion = DiskLruCache.Companion;
        return new SvgaDiskCacheStore(DiskLruCache.create(this.storageDirProvider));
    }
}
