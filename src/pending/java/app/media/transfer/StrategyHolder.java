package app.media.transfer;

import app.userenter.UserEnterCacheHolder;

/**
 * Wraps one cache-holder strategy.
 */
public final class StrategyHolder<T> {
    public final UserEnterCacheHolder<T> strategy;

    public StrategyHolder(UserEnterCacheHolder<T> strategy) {
        this.strategy = strategy;
    }
}
