/*
 * Report of type 2: the common fields, then the recent page names, then the given snapshot's
 * values, which overwrite any earlier key of the same name. The map is built once in the
 * constructor and returned as is by toMap.
 */
package sg.bigo.apm.plugins.memoryinfo.data;

import app.monitor.stats.MemorySnapshot;
import app.leak.tracker.RecentActivityNames;

import java.util.Map;

public final class TimingMemoryInfoStat extends MemoryInfoStat {
    private final Map<String, String> map;
    private final MemorySnapshot memoryInfo;

    public TimingMemoryInfoStat(MemorySnapshot memoryInfo) {
        super(2, "TimingMemoryInfo", null);
        this.memoryInfo = memoryInfo;
        Map<String, String> map = super.createMap();
        map.put("pages", RecentActivityNames.INSTANCE.getRecentNames().toString());
        map.putAll(this.memoryInfo.toMap());
        this.map = map;
    }

    @Override // sg.bigo.apm.plugins.memoryinfo.data.MemoryInfoStat
    public Map<String, String> toMap() {
        return this.map;
    }
}
