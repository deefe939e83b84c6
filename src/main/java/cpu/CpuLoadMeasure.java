/*
 * Keeps one session's running average of CPU usage samples, plus the latest raw sample. accept
 * folds each sample into totals, which getMetrics exposes, and getResultMap reports the averages
 * followed by l-prefixed keys for the last sample.
 */
package cpu;

import java.util.LinkedHashMap;
import java.util.Map;

import measure.Measure;
import sg.bigo.al.sessionalm.core.base.SystemMetrics;
import sg.bigo.al.sessionalm.plugin.cpu.data.CpuLoadMetrics;
import util.DecimalUtil;
import util.Log2;

public final class CpuLoadMeasure implements Measure {
    public final String sessionId;
    public final String measurerName;
    public final CpuLoadMetrics totals;
    public int count;
    public CpuLoadMetrics lastMetrics;

    @Override
    public SystemMetrics getMetrics() {
        return this.totals;
    }

    @Override
    public void accept(SystemMetrics metrics) {
        CpuLoadMetrics cpuMetrics = (CpuLoadMetrics) metrics;
        // count++ returns the old value, so previousCount is how many samples the stored averages
        // already cover.
        int previousCount = this.count++;
        // 按累计次数加权求平均值
        double previousWeight = previousCount;
        double appCpuUsage = this.totals.getAppCpuUsage();
        // Weighted mean of the old average and the new sample: an average of 20.0 over one sample
        // plus a new 30.0 gives (30 + 20*1)/2 = 25.0. On the first sample the weight is 0, so
        // totals take the sample's value. Each step is floored by roundDouble.
        this.totals.setAppCpuUsage(DecimalUtil.roundDouble((cpuMetrics.getAppCpuUsage() + appCpuUsage * previousWeight) / this.count));
        double userSum = this.totals.getAppCpuUsageUser() * previousWeight;
        this.totals.setAppCpuUsageUser(DecimalUtil.roundDouble((cpuMetrics.getAppCpuUsageUser() + userSum) / this.count));
        double sysSum = this.totals.getAppCpuUsageSys() * previousWeight;
        this.totals.setAppCpuUsageSys(DecimalUtil.roundDouble((cpuMetrics.getAppCpuUsageSys() + sysSum) / this.count));

        this.lastMetrics = cpuMetrics;
        Log2.debug(measurerName, this.sessionId + " accept " + cpuMetrics + ", update to " + this.totals + ", count " + this.count);
    }

    @Override
    public Map<String, String> getResultMap() {
        Map<String, String> result = new LinkedHashMap<>();
        result.putAll(this.totals.toMap());
        CpuLoadMetrics last = this.lastMetrics;
        // No l-prefixed keys appear until accept has run once.
        if (last != null) {
            result.put("lCpuUsage", DecimalUtil.formatNumber(last.getAppCpuUsage()));
            result.put("lCpuUsageUser", DecimalUtil.formatNumber(last.getAppCpuUsageUser()));
            result.put("lCpuUsageSys", DecimalUtil.formatNumber(last.getAppCpuUsageSys()));
        }

        return result;
    }

    public CpuLoadMeasure(String sessionId) {
        this.sessionId = sessionId;
        this.totals = new CpuLoadMetrics();
        this.measurerName = "CpuLoadMetricsMeasurer";
    }
}
