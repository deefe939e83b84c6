/*
 * Carries the CPU load and usage figures that MiscUtils parses from an ANR long message, and
 * flattens them into report fields.
 */
package app.anr;

import java.util.HashMap;

public class CpuStats {
    /**
     * 是否超高负载的报警
     */
    public boolean isSuperLoad = false;
    /**
     * 1分钟cpu负载
     */
    public float loadAvg1;
    /**
     * cpu核心数
     */
    public int coreCount;
    /**
     * 读取到的1分钟系统负载信息
     */
    public String loadInfo;
    /**
     * cpu使用率
     */
    public float usageRatio;
    /**
     * cpu使用率信息
     */
    public String usageInfo;
    /**
     * top 1，即cpu占用率第一的是否是本app进程
     */
    public boolean top1IsSelf;
    /**
     * cpu是否超过阈值
     */
    public boolean exceedThreshold;

    /**
     * 获取上报的cpu信息
     */
    public HashMap<String, String> toMap() {
        // Numbers and flags become their String.valueOf text, so a loadAvg1 of 2.5f gives 2.5.
        // loadInfo and usageInfo are stored as they are, so null stays null. Every key has a cpu_
        // prefix, so merging leaves the report's other fields intact.
        HashMap<String, String> metaInfo = new HashMap<>();
        metaInfo.put("cpu_is_super_load", String.valueOf(isSuperLoad));
        metaInfo.put("cpu_load_avg_1", String.valueOf(loadAvg1));
        metaInfo.put("cpu_core_count", String.valueOf(coreCount));
        metaInfo.put("cpu_load_info", loadInfo);
        metaInfo.put("cpu_usage_ratio", String.valueOf(usageRatio));
        metaInfo.put("cpu_usage_info", usageInfo);
        metaInfo.put("cpu_top_1_is_self", String.valueOf(top1IsSelf));
        metaInfo.put("cpu_exceed_threshold", String.valueOf(exceedThreshold));
        return metaInfo;
    }
}
