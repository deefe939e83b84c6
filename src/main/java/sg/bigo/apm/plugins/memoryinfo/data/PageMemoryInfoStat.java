/*
 * Report of type 3 for one page visit. It starts from the common fields, then builds a separate
 * ordered map holding the page name, three timestamps, neighbouring pages and the start, mid and
 * end snapshots. That map is merged in afterwards, so page keys follow the common ones and replace
 * any with the same name. The finished map is stored once and returned by toMap.
 */
package sg.bigo.apm.plugins.memoryinfo.data;

import app.monitor.stats.PageRecord;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public final class PageMemoryInfoStat extends MemoryInfoStat {
    private final PageRecord pageMemoryInfo;
    private final Map<String, String> map;

    public PageMemoryInfoStat(PageRecord pageMemoryInfo) {
        super(3, "PageMemoryInfo", null);
        this.pageMemoryInfo = pageMemoryInfo;
        Map<String, String> map = super.createMap();
        PageRecord pageRecord = this.pageMemoryInfo;
        // A null record fails the constructor with a NullPointerException.
        Objects.requireNonNull(pageRecord);
        Map<String, String> linkedHashMap = new LinkedHashMap<>();
        linkedHashMap.put("page", pageRecord.page);
        linkedHashMap.put("start_time", String.valueOf(pageRecord.startTime));
        linkedHashMap.put("end_time", String.valueOf(pageRecord.endTime));
        linkedHashMap.put("mid_time", String.valueOf(pageRecord.midTime));
        List<String> beforePages = pageRecord.beforePages;
        // before_pages and after_pages are left out entirely, not written empty, when the record
        // has no list.
        if (beforePages != null) {
            linkedHashMap.put("before_pages", beforePages.toString());
        }
        List<String> afterPages = pageRecord.afterPages;
        if (afterPages != null) {
            linkedHashMap.put("after_pages", afterPages.toString());
        }
        // Adds snapshot values under the given key prefix.
        pageRecord.putSnapshot(linkedHashMap, "start", pageRecord.startSnapshot);
        pageRecord.putSnapshot(linkedHashMap, "mid", pageRecord.midSnapshot);
        pageRecord.putSnapshot(linkedHashMap, "end", pageRecord.endSnapshot);
        map.putAll(linkedHashMap);
        this.map = map;
    }

    @Override // sg.bigo.apm.plugins.memoryinfo.data.MemoryInfoStat
    public Map<String, String> toMap() {
        return this.map;
    }
}
