/*
 * Base for memory monitoring events titled HprofStat. Each subclass supplies an id, a type code
 * and a memory text, and createMap turns them into the shared header of its report map.
 */
package sg.bigo.apm.plugins.memoryinfo.hprof.stat;

import androidx.annotation.Keep;

import java.util.LinkedHashMap;
import java.util.Map;

import app.memoryinfo.plugin.config.NetworkConfig;
import app.apm.plugin.PluginTag;
import app.apm.util.ElapsedTimer;

import sg.bigo.apm.base.MonitorEvent;

@Keep
public abstract class HprofStat extends MonitorEvent implements PluginTag {

    private final long processUptime;

    public HprofStat() {
        // Taken when a subclass constructor calls super(), so it marks when the event was created,
        // not when its map is built.
        this.processUptime = ElapsedTimer.getElapsedTime();
    }

    @Override
    public String getTitle() {
        return "HprofStat";
    }

    abstract public long getId();

    abstract public int getType();

    abstract public String getMemoryInfo();

    abstract public Map<String, String> toMap();

    public final Map<String, String> createMap() {
        Map<String, String> map = new LinkedHashMap<>();
        map.put("id", String.valueOf(getId()));
        map.put("type", String.valueOf(getType()));
        map.put("process_up_time", String.valueOf(this.processUptime));
        map.put("memory_info", getMemoryInfo());
        // fork and strip are read from NetworkConfig each time a map is built, not when the event
        // is constructed.
        map.put("fork", String.valueOf(NetworkConfig.fork));
        map.put("strip", String.valueOf(NetworkConfig.strip));
        return map;
    }

}
