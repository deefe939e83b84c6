/*
 * Report event with type code 1 for a memory problem. It carries the Java memory percentage, an
 * OOM message when there was one, and the page and background state. The short constructor reads
 * page and background state from AppUtils at construction time. toMap appends its keys after the
 * HprofStat header.
 */
package sg.bigo.apm.plugins.memoryinfo.hprof.stat;

import app.apm.util.AppUtils;
import androidx.annotation.Keep;

import java.util.Map;

@Keep
public final class MemoryIssueStat extends HprofStat {

    private final long id;

    private final String memoryInfo;

    /**
     * Written with String.valueOf, so a value of 85.0 becomes "85.0", with no rounding or percent
     * sign.
     */
    private final double javaMemoryPercent;

    // oom时才有值，否则是null
    private final String oomMsg;

    private final String page;

    private final boolean isBg;

    private final int type;

    public MemoryIssueStat(long id, String memoryInfo, double javaMemoryPercent, String oomMsg, String page, boolean isBg) {
        super();
        this.id = id;
        this.memoryInfo = memoryInfo;
        this.javaMemoryPercent = javaMemoryPercent;
        this.oomMsg = oomMsg;
        this.page = page;
        this.isBg = isBg;
        this.type = 1;
    }

    /** Page and background state are taken from the app at the time of the report. */
    public MemoryIssueStat(long id, String memoryInfo, double javaMemoryPercent, String oomMsg) {
        this(id, memoryInfo, javaMemoryPercent, oomMsg, AppUtils.getCurrentActivityName(), AppUtils.inBackground);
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

    public final double getJavaMemoryPercent() {
        return this.javaMemoryPercent;
    }

    public final String getOomMsg() {
        return this.oomMsg;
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
        map.put("java_mem_percent", String.valueOf(javaMemoryPercent));
        // When oomMsg is null the oom_msg key is left out entirely, so readers see no key rather
        // than a null value; page, by contrast, is put even when null.
        if (oomMsg != null) {
            map.put("oom_msg", oomMsg);
        }
        map.put("page", page);
        map.put("is_bg", String.valueOf(isBg));
        return map;
    }

}
