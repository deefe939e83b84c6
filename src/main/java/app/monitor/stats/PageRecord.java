package app.monitor.stats;

import java.util.List;
import java.util.Map;

/**
 * Memory of one page visit, reported through EventDispatcher.onPageInfo as a PageMemoryInfoStat:
 * the page name, three times (start, middle, end, in ms) with a memory snapshot at each, and the
 * pages open before and after.
 */
public final class PageRecord {
    public String page;
    public long startTime;
    public long midTime;
    public long endTime;
    /** Pages open before this one; null when unknown. */
    public List<String> beforePages;
    /** Pages open after this one; null when unknown. */
    public List<String> afterPages;
    public MemorySnapshot startSnapshot;
    public MemorySnapshot midSnapshot;
    public MemorySnapshot endSnapshot;

    public PageRecord(String page) {
        this.page = page;
    }

    /** Copies the snapshot's values into map as "prefix_key"; a null snapshot adds nothing. */
    public void putSnapshot(Map<String, String> map, String prefix, MemorySnapshot snapshot) {
        if (snapshot == null) {
            return;
        }
        for (Map.Entry<String, String> entry : snapshot.toMap().entrySet()) {
            map.put(prefix + "_" + entry.getKey(), entry.getValue());
        }
    }
}
