package sg.bigo.apm.plugins.trace.matrix;

import java.util.LinkedHashMap;
import java.util.Map;

import sg.bigo.apm.base.MonitorEvent;

/**
 * A main-thread method found slow by the method trace: its stack and how long it ran, in ms.
 */
public class SlowMethodStat extends MonitorEvent {
    public String stack;
    public long costTime;

    public SlowMethodStat(String stack, long costTime) {
        this.stack = stack;
        this.costTime = costTime;
    }

    @Override
    public String getTitle() {
        return "SlowMethod";
    }

    public Map<String, String> toMap() {
        Map<String, String> map = new LinkedHashMap<>();
        map.put("cost_time", String.valueOf(costTime));
        map.put("stack", stack == null ? "" : stack);
        return map;
    }
}
