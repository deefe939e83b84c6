package app.media.transfer;

import android.os.SystemClock;

import app.userenter.UserEnterCacheHolder;
import app.userenter.UserEnterRecordCache;

/**
 * Wraps one cache-holder strategy.
 */
public final class StrategyHolder<T> {
    public final UserEnterCacheHolder strategy;

    public StrategyHolder(UserEnterCacheHolder strategy) {
        this.strategy = strategy;
    }

    /** Whether the key may be shown now: true when it has no record younger than the cache's expiry. */
    public boolean lazyWithSharedData(T key) {
        UserEnterRecordCache cache = strategy.cache;
        synchronized (cache) {
            cache.removeExpired();
            return !cache.enterTimes.containsKey((Integer) key);
        }
    }

    /** Records that the key was shown now. */
    public void saveSharedData(T key) {
        UserEnterRecordCache cache = strategy.cache;
        synchronized (cache) {
            cache.enterTimes.put((Integer) key, SystemClock.elapsedRealtime());
        }
    }
}
