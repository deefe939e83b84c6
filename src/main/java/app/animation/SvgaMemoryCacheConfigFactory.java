/*
 * Builds the SVGA memory cache limits and logs them before use: an 18 MiB cap, with half of that
 * as the evict size.
 */
package app.animation;

import app.logging.Logger;
import app.release.queue.Supplier2;
import app.svga.cache.MemoryCacheParams2;
import app.util.CommonUtils;

public final class SvgaMemoryCacheConfigFactory implements Supplier2 {
    @Override // app.release.queue.Supplier2
    public Object get() {
        // 18 * 1048576 = 18874368, so maxEvictMemCache is 9437184. The other three limits passed
        // below are Integer.MAX_VALUE, which leaves only these two values as real bounds.
        long maxMemCache = 18 * 1048576L;
        long maxEvictMemCache = maxMemCache / 2;
        Logger.logInfo("Manager", CommonUtils.buildStrLongStr("svga cache:maxMemCache=", maxMemCache, ",maxEvictMemCache=").append(maxEvictMemCache).toString());
        return new MemoryCacheParams2(maxMemCache, Integer.MAX_VALUE, maxEvictMemCache, Integer.MAX_VALUE, Integer.MAX_VALUE);
    }
}
