/*
 * Synchronized LinkedHashMap that keeps a running byte total of its values, measured by a
 * SizeCalculator. put, remove and removeMatching each adjust sizeInBytes by the size of every
 * value they add or drop. The total therefore stays equal to the sum of current values' sizes,
 * provided the calculator reports a stable size for each value. Putting an existing key again
 * moves that key to the end of the iteration order.
 */
package app.svga.cache;

import app.release.queue.Predicate;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

public final class LruSizeCache<K, V> {
   public long sizeInBytes;
   public final LinkedHashMap<K, V> map;
   public final SizeCalculator<V> sizer;

   public LruSizeCache(SizeCalculator<V> mValueDescriptor) {
      Intrinsics.checkParameterIsNotNull(mValueDescriptor, "mValueDescriptor");
      this.sizer = mValueDescriptor;
      this.map = new LinkedHashMap<>();
   }

   public final synchronized int getSize() {
      return this.map.size();
   }

   public final synchronized long getSizeInBytes() {
      return this.sizeInBytes;
   }

   /**
    * Null values count as zero, so a null entry never changes the total.
    */
   public final int sizeOf(V value) {
      SizeCalculator<V> sizer = this.sizer;
      int size;
      if (value == null) {
         size = 0;
      } else {
         size = sizer.sizeOf(value);
      }

      return size;
   }

   public final synchronized V put(K key, V value) {
      // Removing before putting subtracts the old value's size and places the key last in
      // iteration order. For example, a total of 100 with an old value of 30 and a new value of 50
      // becomes 120.
      V old = this.map.remove(key);
      this.sizeInBytes -= (long) sizeOf(old);
      this.map.put(key, value);
      this.sizeInBytes += (long) sizeOf(value);
      return old;
   }

   public final synchronized V remove(K key) {
      V old = this.map.remove(key);
      this.sizeInBytes -= (long) sizeOf(old);
      return old;
   }

   // Removes every entry whose key matches the predicate (all entries when it is null)
   public final synchronized ArrayList<V> removeMatching(Predicate<K> predicate) {
      ArrayList<V> removed = new ArrayList<>();
      Iterator<Map.Entry<K, V>> iterator = this.map.entrySet().iterator();
      while (iterator.hasNext()) {
         Map.Entry<K, V> entry = iterator.next();
         if (predicate != null && !predicate.apply(entry.getKey())) {
            continue;
         }
         removed.add(entry.getValue());
         // Removal goes through the iterator, so the map can shrink mid-loop without a
         // ConcurrentModificationException.
         this.sizeInBytes -= (long) sizeOf(entry.getValue());
         iterator.remove();
      }
      return removed;
   }
}
