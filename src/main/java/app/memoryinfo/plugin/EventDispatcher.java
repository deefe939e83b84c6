/*
 * Callback contract for three memory reports: periodic snapshots, page records and critical events
 * with an optional OutOfMemoryError.
 */
package app.memoryinfo.plugin;

import app.monitor.stats.MemorySnapshot;
import app.monitor.stats.PageRecord;

public interface EventDispatcher {
    void onTimingInfo(MemorySnapshot memoryInfo);

    void onPageInfo(PageRecord info);

    void onCriticalInfo(int memoryType, MemorySnapshot memoryInfo, OutOfMemoryError exception);
}
