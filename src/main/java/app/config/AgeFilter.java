/*
 * Predicate over SimpleCacheKey2 values that matches keys whose last use lies at least a threshold
 * before a fixed reference time.
 */
package app.config;

import app.release.queue.Predicate;

import kotlin.jvm.internal.Intrinsics;

public final class AgeFilter implements Predicate {
   public final long now;
   public final long threshold;

   public AgeFilter(long threshold, long now) {
      this.threshold = threshold;
      this.now = now;
   }

   @Override
   public boolean apply(Object value) {
      // Any value that is not a SimpleCacheKey2 fails this cast with a ClassCastException.
      SimpleCacheKey2 key = (SimpleCacheKey2) value;
      Intrinsics.checkParameterIsNotNull(key, "key");
      long lastUsed = key.lastUsed;
      // A lastUsed of zero or less never matches. For example, now=10000 and threshold=3000 match
      // lastUsed 7000 (gap 3000) but not 7001 (gap 2999).
      return lastUsed > 0L && this.now - lastUsed >= this.threshold;
   }
}
