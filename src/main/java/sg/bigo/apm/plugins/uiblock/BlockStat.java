package sg.bigo.apm.plugins.uiblock;

import java.util.LinkedHashMap;
import java.util.Map;

import sg.bigo.apm.base.MonitorEvent;

/**
 * One main-thread stack sample of a UI block: when it was taken (ms since the detector started),
 * how long the block had lasted, and whether it counts as an ANR.
 */
public class BlockStat extends MonitorEvent {
    public StackTraceElement[] stackTraceElements;
    public long recordTime;
    public long blockTime;
    public boolean isANR;

    public BlockStat(StackTraceElement[] stackTraceElements, long recordTime, boolean isANR) {
        this.stackTraceElements = stackTraceElements;
        this.recordTime = recordTime;
        this.isANR = isANR;
    }

    @Override
    public String getTitle() {
        return "UiBlock";
    }

    public Map<String, String> toMap() {
        Map<String, String> map = new LinkedHashMap<>();
        map.put("block_time", String.valueOf(blockTime));
        map.put("is_anr", String.valueOf(isANR));
        StringBuilder stack = new StringBuilder();
        if (stackTraceElements != null) {
            for (StackTraceElement element : stackTraceElements) {
                stack.append(element).append('\n');
            }
        }
        map.put("stack", stack.toString());
        return map;
    }
}
