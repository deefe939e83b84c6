/*
 * Report event with type code 3 that pairs a successful HeapAnalysisSuccess with the memory text
 * and the dump-heap result code. Its map is the HprofStat header, then dump_heap_result, then the
 * analysis map.
 */
package sg.bigo.apm.plugins.memoryinfo.hprof.stat;

import androidx.annotation.Keep;

import java.util.Map;

@Keep
public final class HeapAnalysisSuccessStat extends HprofStat {

    private final long id;

    private final String memoryInfo;

    // dumpHeap的方式
    private final int dumpHeapResult;

    // 分析成功结果
    private final HeapAnalysisSuccess analysis;

    private final int type;

    public HeapAnalysisSuccessStat(long id, String memoryInfo, int dumpHeapResult, HeapAnalysisSuccess analysis) {
        super();
        this.id = id;
        this.memoryInfo = memoryInfo;
        this.dumpHeapResult = dumpHeapResult;
        this.analysis = analysis;
        this.type = 3;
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

    public final HeapAnalysisSuccess getAnalysis() {
        return this.analysis;
    }

    @Override
    public Map<String, String> toMap() {
        Map<String, String> map = createMap();
        map.put("dump_heap_result", String.valueOf(dumpHeapResult));
        // The analysis map has its own id key, which replaces this event's id value but keeps that
        // key's first position in the LinkedHashMap; a null analysis throws here.
        map.putAll(analysis.toMap());
        return map;
    }

}
