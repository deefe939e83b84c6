/*
 * Throttle state for one plugin: time of the last timing report and of the last critical report
 * per memory type, in uptime milliseconds.
 */
package app.memoryinfo.plugin;

import java.util.LinkedHashMap;
import java.util.Map;

public final class MemoryState {
    public long lastTimingMillis;
    public final MemoryInfoPlugin plugin;
    public Map<Integer, Long> lastCriticalTimes;

    public MemoryState(MemoryInfoPlugin plugin) {
        this.plugin = plugin;
        this.lastCriticalTimes = new LinkedHashMap<>();
    }
}
