/*
 * Keeps byte payloads under string keys within a byte budget, evicting least recently used entries
 * first. The LinkedHashMap in access order iterates eldest first, and put calls makeRoom before
 * inserting.
 */
package app.cache;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

public class LruCache2 implements Cache2 {
    /**
     * Running sum of the data lengths of stored entries, raised by put and lowered by makeRoom.
     */
    public long size = 0;
    public final int maxSize;
    public Map<String, Entry> entries;

    public LruCache2(int maxSize) {
        this.maxSize = maxSize;
        /**
         * Lru cache : 1.LinkedHashMap 2. accessOrder = true
         */
        this.entries = new LinkedHashMap<>(16, 0.75f, true);
    }

    public final void makeRoom(int needSize) {
        // Example: maxSize 100, size 95, needSize 10 gives 105, not below 100, so eldest entries
        // are removed until size + 10 falls below 90, leaving slack before the next eviction.
        if (this.size + needSize < maxSize) {
            return;
        }
        Iterator<Map.Entry<String, Entry>> iterator = entries.entrySet().iterator();
        while (iterator.hasNext()) {
            Entry entry = iterator.next().getValue();
            size -= entry.data.length;
            iterator.remove();
            if (size + needSize < maxSize * 0.9f) {
                break;
            }
        }
    }

    public static class Entry {
        public byte[] data;

        public Entry(String path, Payload payload) {
            // Keeps a reference to the payload's array, not a copy.
            this.data = payload.data;
        }
    }

    public synchronized void put(String key, Payload json) {
        makeRoom(json.data.length);
        Entry entry = new Entry(key, json);
        // makeRoom may already have evicted this key, in which case it counts as new and its full
        // length is added.
        if (!entries.containsKey(key)) {
            size += entry.data.length;
        } else {
            Entry old = entries.get(key);
            size += (entry.data.length - old.data.length);
        }
        entries.put(key, entry);
    }

    /** The payload stored under key, which becomes the most recently used entry; null if none. */
    public synchronized Payload get(String key) {
        // In an access-ordered map, get also moves the entry to the most recently used end; the
        // returned Payload shares the stored array.
        Entry entry = entries.get(key);
        if (entry == null) {
            return null;
        }
        Payload payload = new Payload();
        payload.data = entry.data;
        return payload;
    }
}
