/*
 * Owns one record cache, created with the holder and never replaced.
 */
package app.userenter;

import kotlin.Metadata;

/**
 * 1分钟内的进房记录。
 */
@Metadata
public final class UserEnterCacheHolder {
    public final UserEnterRecordCache cache = new UserEnterRecordCache();
}
