/*
 * Returns a new set of memory-cache limits on each call.
 */
package app.svga.cache;

import app.release.queue.Supplier2;

public final class CacheParamsSupplier implements Supplier2 {
   @Override
   public Object get() {
      // 16 MiB is 16,777,216 bytes; the eviction queue gets half of that, 8,388,608.
      long maxCacheSize = 16 * 1048576L;
      return new MemoryCacheParams2(maxCacheSize, Integer.MAX_VALUE, maxCacheSize / (long)2, Integer.MAX_VALUE, Integer.MAX_VALUE);
   }
}
