/*
 * Sizes a CacheEntry by the object its reference currently holds, passing that object to the
 * wrapped calculator.
 */
package app.svga.cache;

import kotlin.jvm.internal.Intrinsics;

public final class DelegatingSizeCalculator implements SizeCalculator {
   public final SizeCalculator sizer;

   public DelegatingSizeCalculator(SizeCalculator sizer) {
      this.sizer = sizer;
   }

   @Override
   public int sizeOf(Object value) {
      // Any value that is not a CacheEntry fails this cast with a ClassCastException.
      SvgaMemoryCache.CacheEntry entry = (SvgaMemoryCache.CacheEntry) value;
      Intrinsics.checkParameterIsNotNull(entry, "value");
      Object referenced = entry.reference.get();
      int size;
      // A cleared or empty reference counts as zero, so such an entry adds nothing to a cache's
      // byte total.
      if (referenced == null) {
         size = 0;
      } else {
         size = this.sizer.sizeOf(referenced);
      }

      return size;
   }
}
