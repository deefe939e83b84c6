/*
 * Abstract base for the memory reports. Its constructor captures the process name, current page,
 * live page names, background flag and process uptime at the moment of creation. createMap turns
 * these into the ordered common keys, which each subclass extends in its own constructor before
 * storing the result for toMap.
 */
package sg.bigo.apm.plugins.memoryinfo.data;

import app.monitor.stats.BootStamp;
import app.leak.tracker.RecentActivityNames;
import app.apm.plugin.PluginTag;
import app.apm.util.AppUtils;
import app.apm.util.ElapsedTimer;
import app.core.ProcessNameUtils;

import kotlin.jvm.internal.DefaultConstructorMarker;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import sg.bigo.apm.base.MonitorEvent;
import sg.bigo.apm.plugins.memoryinfo.utils.MemoryUtils;
import sg.bigo.apm.plugins.memoryinfo.utils.ProcessUtils;

public abstract class MemoryInfoStat extends MonitorEvent implements PluginTag {
    private final String _title;
    private final String curPage;
    /**
     * Field initializers run before the constructor body, so this value is read when the instance
     * is built, not when the map is made.
     */
    private final long processUptime = ElapsedTimer.getElapsedTime();
    private final String process;
    private final List<String> alivePages;
    private final boolean isBg;
    private final int type;

    public abstract Map<String, String> toMap();

    /**
     * The map is insertion-ordered so common keys lead the report, and a new map is made on each
     * call. is_64bit and cost_get_memory are read at call time; the other values were fixed at
     * construction.
     */
    public final Map<String, String> createMap() {
        Map<String, String> map = new LinkedHashMap<>();
        map.put("id", BootStamp.uptimeStamp);
        map.put("type", String.valueOf(this.type));
        map.put("process_up_time", String.valueOf(this.processUptime));
        map.put("process", this.process);
        map.put("cur_page", this.curPage);
        map.put("alive_pages", this.alivePages.toString());
        map.put("is_bg", String.valueOf(this.isBg));
        map.put("is_64bit", String.valueOf(ProcessUtils.INSTANCE.is64Bit()));
        MemoryUtils memoryUtils = MemoryUtils.INSTANCE;
        map.put("cost_get_memory", String.valueOf(MemoryUtils.lastMemoryInfoCostMs));
        return map;
    }

    @Override
    public String getTitle() {
        return this._title;
    }

    private MemoryInfoStat(int type, String title) {
        String name;
        this.type = type;
        this._title = title;
        String processName = ProcessNameUtils.getProcessName();
        if (processName == null) {
            name = "unknown";
        } else {
            name = processName;
        }
        this.process = name;
        this.curPage = AppUtils.getCurrentActivityName();
        Map pagesByHash = RecentActivityNames.namesByHash;
        ArrayList<String> pages;
        // Copies the page names while holding the map's monitor, so the copy isn't taken while
        // another holder of that lock changes the map.
        synchronized (pagesByHash) {
            pages = new ArrayList<>(pagesByHash.size());
            for (Object entry : pagesByHash.entrySet()) {
                pages.add((String) ((Map.Entry) entry).getValue());
            }
        }
        this.alivePages = pages;
        this.isBg = AppUtils.inBackground;
    }

    /**
     * Delegates to the private constructor; the marker argument is ignored.
     */
    public MemoryInfoStat(int type, String title, DefaultConstructorMarker marker) {
        this(type, title);
    }
}
