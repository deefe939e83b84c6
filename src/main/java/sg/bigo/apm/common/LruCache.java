package sg.bigo.apm.common;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A map of at most maxSize entries in access order; putting past the limit drops the least
 * recently used entry. Callers write through map and count their puts in putCount.
 */
public class LruCache<K, V> {
    public final int maxSize;
    public int putCount;
    public final LinkedHashMap<K, V> map;

    public LruCache(int maxSize) {
        this.maxSize = maxSize;
        this.map = new LinkedHashMap<K, V>(0, 0.75f, true) {
            @Override
            protected boolean removeEldestEntry(Map.Entry<K, V> eldest) {
                return size() > LruCache.this.maxSize;
            }
        };
    }

    public V get(K key) {
        return this.map.get(key);
    }
}
