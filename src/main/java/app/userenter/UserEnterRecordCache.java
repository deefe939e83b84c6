/*
 * Maps int keys to the elapsed-realtime time of their last entry. removeExpired is synchronized on
 * the cache and drops entries once they reach one minute of age.
 */
package app.userenter;

import android.os.SystemClock;

import kotlin.Metadata;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

@Metadata
public final class UserEnterRecordCache {
    public final Map<Integer, Long> enterTimes = new LinkedHashMap<>();
    public final long expireMillis = TimeUnit.MINUTES.toMillis(1);

    public UserEnterRecordCache() {
    }

    /**
     * Drops the records that are at least one minute old.
     */
    public synchronized void removeExpired() {
        // Removing through the iterator keeps the loop valid while the map shrinks.
        Iterator<Map.Entry<Integer, Long>> iterator = this.enterTimes.entrySet().iterator();
        while (iterator.hasNext()) {
            long lastEnterTime = ((Number) iterator.next().getValue()).longValue();
            // Example: an entry stored at 10 000 ms and checked at 70 000 ms is exactly 60 000 ms
            // old, so it is removed.
            boolean isExpired =
                    SystemClock.elapsedRealtime() - lastEnterTime >= this.expireMillis;
            if (isExpired) {
                iterator.remove();
            }
        }
    }
}
