/*
 * Report event with type code 2 for one heap dump attempt. It records how long the dump took, its
 * result code, which page was showing and whether the app was in the background. The short
 * constructor fills page and background state from AppUtils when the object is built, so those
 * values describe the moment of construction, not the moment of serialization.
 */
package sg.bigo.apm.plugins.memoryinfo.hprof.stat;

import app.apm.util.AppUtils;
import androidx.annotation.Keep;

import java.util.Map;

@Keep
public final class HeapDumpStat extends HprofStat {

    private final long id;

    private final String memoryInfo;

    private final long costTime;

    private final int result;

    private final String page;

    private final boolean isBg;

    private final int type;

    public HeapDumpStat(long id, String memoryInfo, long costTime, int result, String page, boolean isBg) {
        super();
        this.id = id;
        this.memoryInfo = memoryInfo;
        this.costTime = costTime;
        this.result = result;
        this.page = page;
        this.isBg = isBg;
        // Fixed type code that HprofStat.createMap writes under the type key.
        this.type = 2;
    }

    /** Page and background state are taken from the app at the time of the report. */
    public HeapDumpStat(long id, String memoryInfo, long costTime, int result) {
        this(id, memoryInfo, costTime, result, AppUtils.getCurrentActivityName(), AppUtils.inBackground);
    }

    @Override
    public long getId() {
        return this.id;
    }

    @Override
    public String getMemoryInfo() {
        return this.memoryInfo;
    }

    @Override
    public int getType() {
        return this.type;
    }

    public final long getCostTime() {
        return this.costTime;
    }

    public final int getResult() {
        return this.result;
    }

    public final String getPage() {
        return this.page;
    }

    public final boolean isBg() {
        return this.isBg;
    }

    @Override
    public Map<String, String> toMap() {
        Map<String, String> map = createMap();
        // page is put even when it is null, unlike MemoryIssueStat's oom_msg, which is skipped
        // when null.
        map.put("page", page);
        map.put("is_bg", String.valueOf(isBg));
        map.put("cost_time", String.valueOf(costTime));
        map.put("result", String.valueOf(result));
        return map;
    }

}
