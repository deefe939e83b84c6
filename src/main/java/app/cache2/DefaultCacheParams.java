/*
 * Fixed cache limits: a maximum age of seven days in milliseconds (604800000) and a maximum size
 * of 10485760.
 */
package app.cache2;

import java.util.concurrent.TimeUnit;

public final class DefaultCacheParams implements CacheParams {


    @Override
    public long getMaxAge() {
        return TimeUnit.MILLISECONDS.convert(7, TimeUnit.DAYS);
    }

    @Override
    public long getMaxSize() {
        // 10485760 equals 10 × 1024 × 1024.
        return 10485760;
    }
}
