/*
 * Holds a completed heap analysis: the shared id, dump size and duration, the number of the
 * strategy used, and the resulting HeapComponents. toMap starts from createMap and adds strategy.
 * It then merges the components' own map last, so any key that map shares with the earlier entries
 * takes the components' value.
 */
package sg.bigo.apm.plugins.memoryinfo.hprof.stat;

import androidx.annotation.Keep;

import java.util.Map;

import sg.bigo.apm.hprof.stat.HeapComponents;

@Keep
public final class HeapAnalysisSuccess extends HeapAnalysis {

    private final long id;

    private final long heapDumpFileSize;

    private final long analyzeDuration;

    // hprof分析策略
    private final int strategy;

    // 分析结果
    private final HeapComponents heapComponents;

    public HeapAnalysisSuccess(long id, long heapDumpFileSize, long analyzeDuration, int strategy, HeapComponents heapComponents) {
        super();
        this.id = id;
        this.heapDumpFileSize = heapDumpFileSize;
        this.analyzeDuration = analyzeDuration;
        this.strategy = strategy;
        this.heapComponents = heapComponents;
    }

    @Override
    public long getId() {
        return this.id;
    }

    @Override
    public long getHeapDumpFileSize() {
        return this.heapDumpFileSize;
    }

    @Override
    public long getAnalyzeDuration() {
        return this.analyzeDuration;
    }

    public final int getStrategy() {
        return this.strategy;
    }

    public final HeapComponents getHeapComponents() {
        return this.heapComponents;
    }

    @Override
    public Map<String, String> toMap() {
        Map<String, String> map = createMap();
        map.put("strategy", String.valueOf(strategy));
        // heapComponents is not checked by the constructor, so a null here throws
        // NullPointerException when the map is built.
        map.putAll(heapComponents.toMap());
        return map;
    }

    @Override
    public String toString() {
        // Omits id, strategy and extras, unlike toMap.
        return "HeapAnalysisSuccess(heapDumpFileSize=" + this.getHeapDumpFileSize() + ", analyzeDuration=" + this.getAnalyzeDuration() + ", heapComponents=" + this.heapComponents + ')';
    }

}
