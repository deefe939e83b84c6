/*
 * Keeps a pair of counters per key in a process-wide instance and sends room events with an
 * unsigned value to StatisManager. getInstance and both counter methods lock the StatsReporter
 * class object, which serialises access to the ArrayMap.
 */
package app.chatroom.im;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.HashMap;
import java.util.Map;

public class StatsReporter {

    public static volatile StatsReporter instance;
    /**
     * Keyed by the caller's string; each entry also stores that key.
     */
    public final Map<String, CounterEntry> counters = new androidx.collection.ArrayMap<>();

    // Singleton-like pattern
    public static synchronized StatsReporter getInstance() {
        if (instance == null) {
            synchronized (StatsReporter.class) {
                if (instance == null) {
                    instance = new StatsReporter();
                }
            }
        }
        return instance;
    }

    public void incrementFirstCount(String key) {
        synchronized (StatsReporter.class) {
            CounterEntry entry;
            // A key present with a null value is left uncounted, and a new key gets an entry with
            // firstCount 1; for example, two calls with "x" give firstCount 2 and secondCount 0.
            if (this.counters.containsKey(key)) {
                entry = this.counters.get(key);
                if (entry == null) {
                    return;
                }
                entry.firstCount++;
            } else {
                entry = new CounterEntry();
                entry.key = key;
                entry.firstCount++;
                this.counters.put(key, entry);
            }
        }
    }

    public void incrementSecondCount(String key) {
        synchronized (StatsReporter.class) {
            CounterEntry entry;
            // Works like incrementFirstCount but on secondCount, so the two counters of one key
            // grow independently.
            if (this.counters.containsKey(key)) {
                entry = this.counters.get(key);
                if (entry == null) {
                    return;
                }
                entry.secondCount++;
            } else {
                entry = new CounterEntry();
                entry.key = key;
                entry.secondCount++;
                this.counters.put(key, entry);
            }
        }

    }

    public static void reportRoomStat(@NonNull String event, @NonNull String key, long roomId, int value, @Nullable HashMap<String, String> params) {
        // A map passed by the caller is filled in place and then sent; without one, a new small
        // map is used.
        HashMap<String, String> values = params != null ? params : new HashMap<>(2);
        values.put("roomid", String.valueOf(roomId));
        // Masking with 4294967295 reads the int as unsigned, so -1 is sent as "4294967295".
        String unsignedValue = Long.toString((long) value & 4294967295L);
        values.put(key, String.valueOf(unsignedValue));
        app.livestats.StatisManager.instance.reportEvent(event, values);
    }

    public static class CounterEntry {

        public String key;
        public int firstCount;
        public int secondCount;
    }
}
