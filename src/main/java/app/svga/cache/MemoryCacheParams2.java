/*
 * Immutable value object holding five memory-cache limits: total bytes and entries for the cache,
 * total bytes and entries for the eviction queue, and the largest size of one entry. Equality and
 * hashing both cover exactly these five fields, so instances with equal limits act as the same key
 * in a hash map.
 */
package app.svga.cache;

import app.util.CommonUtils;

public final class MemoryCacheParams2 {
   public final long maxCacheSize;
   public final int maxCacheEntries;
   public final long maxEvictionQueueSize;
   public final int maxEvictionQueueEntries;
   public final int maxCacheEntrySize;

   public MemoryCacheParams2(long maxCacheSize, int maxCacheEntries, long maxEvictionQueueSize, int maxEvictionQueueEntries, int maxCacheEntrySize) {
      this.maxCacheSize = maxCacheSize;
      this.maxCacheEntries = maxCacheEntries;
      this.maxEvictionQueueSize = maxEvictionQueueSize;
      this.maxEvictionQueueEntries = maxEvictionQueueEntries;
      this.maxCacheEntrySize = maxCacheEntrySize;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else {
         if (other instanceof MemoryCacheParams2) {
            MemoryCacheParams2 params = (MemoryCacheParams2)other;
            // All five fields must match; null or any other type is unequal.
            if (this.maxCacheSize == params.maxCacheSize && this.maxCacheEntries == params.maxCacheEntries && this.maxEvictionQueueSize == params.maxEvictionQueueSize && this.maxEvictionQueueEntries == params.maxEvictionQueueEntries && this.maxCacheEntrySize == params.maxCacheEntrySize) {
               return true;
            }
         }

         return false;
      }
   }

   @Override
   public int hashCode() {
      // Each long is folded to an int by XORing its high and low halves, as Long.hashCode does,
      // and then mixed with multiplier 31 in field order. For example, 16,777,216 folds to itself
      // because its high half is zero.
      long bits = this.maxCacheSize;
      int hash = (int)(bits ^ bits >>> 32) * 31 + this.maxCacheEntries;
      bits = this.maxEvictionQueueSize;
      return ((hash * 31 + (int)(bits ^ bits >>> 32)) * 31 + this.maxEvictionQueueEntries) * 31 + this.maxCacheEntrySize;
   }

   @Override
   public String toString() {
      StringBuilder builder = CommonUtils.newBuilderStr("MemoryCacheParams(maxCacheSize=");
      builder.append(this.maxCacheSize);
      builder.append(", maxCacheEntries=");
      builder.append(this.maxCacheEntries);
      builder.append(", maxEvictionQueueSize=");
      builder.append(this.maxEvictionQueueSize);
      builder.append(", maxEvictionQueueEntries=");
      builder.append(this.maxEvictionQueueEntries);
      builder.append(", maxCacheEntrySize=");
      return CommonUtils.appendIntStr(builder, this.maxCacheEntrySize, ")");
   }
}
