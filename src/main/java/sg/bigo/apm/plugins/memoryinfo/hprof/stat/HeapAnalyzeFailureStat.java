/*
 * Report event with type code 4 for a heap analysis that failed, carrying the memory text, the
 * dump-heap result code and the HeapAnalysisFailure. toMap writes the HprofStat header, then
 * dump_heap_result, then the failure's own keys.
 */
package sg.bigo.apm.plugins.memoryinfo.hprof.stat;

import androidx.annotation.Keep;

import java.util.Map;

@Keep
public final class HeapAnalyzeFailureStat extends HprofStat {

    private final long id;

    private final String memoryInfo;

    // dumpHeap的方式
    private final int dumpHeapResult;

    // 分析失败结果
    private final HeapAnalysisFailure analysis;

    private final int type;

    public HeapAnalyzeFailureStat(long id, String memoryInfo, int dumpHeapResult, HeapAnalysisFailure analysis) {
        super();
        this.id = id;
        this.memoryInfo = memoryInfo;
        this.dumpHeapResult = dumpHeapResult;
        this.analysis = analysis;
        this.type = 4;
    }

    @Override
    public long getId() {
        return this.id;
    }

    @Override
    public int getType() {
        return this.type;
    }

    @Override
    public String getMemoryInfo() {
        return this.memoryInfo;
    }

    public final int getDumpHeapResult() {
        return this.dumpHeapResult;
    }

    public final HeapAnalysisFailure getAnalysis() {
        return this.analysis;
    }

    @Override
    public Map<String, String> toMap() {
        Map<String, String> map = createMap();
        map.put("dump_heap_result", String.valueOf(dumpHeapResult));
        // The failure's id overwrites this event's id entry in place, and its msg and crash keys
        // may hold null values.
        map.putAll(analysis.toMap());
        return map;
    }

}
