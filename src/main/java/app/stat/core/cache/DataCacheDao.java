/*
 * Contract for storing cached stat data rows; RoomDataCacheDao implements it on the data_cache
 * table, where state 1 marks reported rows.
 */
package app.stat.core.cache;

import java.util.List;

import sg.bigo.sdk.stat.cache.DataCache;

public interface DataCacheDao {
    void insertCaches(DataCache... caches);

    int deleteCache(DataCache cache);

    int countAll();

    List<DataCache> queryPendingCaches(int appKey, String processName, int minPriority, int limit);

    List<DataCache> queryReportedCaches();

    int countReported();

    void updateCache(DataCache cache);

    int deleteExpired(int maxPriority, long now, long maxCacheDuration, int maxCount);
}
