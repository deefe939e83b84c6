/*
 * Records a heap analysis that did not succeed. It holds the dump size, the time spent and a
 * message, plus a crash tag and stack when a Java crash caused it. toMap starts from the base
 * createMap and then writes msg, crash_tag and crash_stack last, so those keys win over any extras
 * with the same names.
 */
package sg.bigo.apm.plugins.memoryinfo.hprof.stat;

import androidx.annotation.Keep;

import java.util.Map;

@Keep
public final class HeapAnalysisFailure extends HeapAnalysis {

    private final long id;

    private final long heapDumpFileSize;

    private final long analyzeDuration;

    private final String msg;

    // java底层有crash的时候携带
    private final String crashTag;

    private final String crashStack;

    public HeapAnalysisFailure(long id, long heapDumpFileSize,
                               long analyzeDuration, String msg, String crashTag,
                               String crashStack) {
        super();
        this.id = id;
        this.heapDumpFileSize = heapDumpFileSize;
        this.analyzeDuration = analyzeDuration;
        this.msg = msg;
        this.crashTag = crashTag;
        this.crashStack = crashStack;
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

    public final String getMsg() {
        return this.msg;
    }

    public final String getCrashTag() {
        return this.crashTag;
    }

    public final String getCrashStack() {
        return this.crashStack;
    }

    @Override
    public Map<String, String> toMap() {
        Map<String, String> map = createMap();
        // These values may be null, for example after the four-argument constructor; LinkedHashMap
        // stores null values, so the three keys are still present in the map.
        map.put("msg", msg);
        map.put("crash_tag", crashTag);
        map.put("crash_stack", crashStack);
        return map;
    }

    @Override
    public String toString() {
        // Leaves out id and the extras, which toMap does include.
        return "HeapAnalysisFailure(heapDumpFileSize=" + this.getHeapDumpFileSize() + ", analyzeDuration=" + this.getAnalyzeDuration() + ", msg='" + this.msg + '\'' + ", crashTag='" + this.crashTag + '\'' + ", crashStack='" + this.crashStack + "')";
    }

    /** A failure with no Java crash behind it: crashTag and crashStack stay null. */
    public HeapAnalysisFailure(long id, long heapDumpFileSize, long analyzeDuration, String msg) {
        this(id, heapDumpFileSize, analyzeDuration, msg, null, null);
    }
}
