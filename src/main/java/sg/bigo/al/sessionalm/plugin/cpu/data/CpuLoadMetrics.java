/*
 * Holds three CPU usage figures as one serializable snapshot: total, user and system. Callers fill
 * it through the setters and take an independent copy with copy(). toMap() reports the values,
 * formatting each double with DecimalUtil under fixed keys, while toString() prints the raw values
 * for logging.
 */
package sg.bigo.al.sessionalm.plugin.cpu.data;

import java.util.LinkedHashMap;
import java.util.Map;

import util.DecimalUtil;

import sg.bigo.al.sessionalm.core.base.SystemMetrics;

//注意，此处计算的cpu都是当前应用的cpu使用情况
public final class CpuLoadMetrics extends SystemMetrics {

    private double appCpuUsage;

    private double appCpuUsageUser;

    private double appCpuUsageSys;

    @Override
    public SystemMetrics copy() {
        // All three fields are primitives, so this field-by-field copy shares no state with the
        // original.
        CpuLoadMetrics copy = new CpuLoadMetrics();
        copy.appCpuUsage = this.appCpuUsage;
        copy.appCpuUsageUser = this.appCpuUsageUser;
        copy.appCpuUsageSys = this.appCpuUsageSys;
        return copy;
    }

    public final double getAppCpuUsage() {
        return appCpuUsage;
    }

    public final double getAppCpuUsageSys() {
        return appCpuUsageSys;
    }

    public final double getAppCpuUsageUser() {
        return appCpuUsageUser;
    }

    public final void setAppCpuUsage(double appCpuUsage) {
        this.appCpuUsage = appCpuUsage;
    }

    public final void setAppCpuUsageSys(double appCpuUsageSys) {
        this.appCpuUsageSys = appCpuUsageSys;
    }

    public final void setAppCpuUsageUser(double appCpuUsageUser) {
        this.appCpuUsageUser = appCpuUsageUser;
    }

    @Override
    public Map<String, String> toMap() {
        // LinkedHashMap keeps insertion order, so reports always list total, user, then system,
        // under keys that differ from the field names.
        Map<String, String> map = new LinkedHashMap<>();
        map.put("cpuUsage", DecimalUtil.INSTANCE.formatNumber(appCpuUsage));
        map.put("cpuUsageUser", DecimalUtil.INSTANCE.formatNumber(appCpuUsageUser));
        map.put("cpuUsageSys", DecimalUtil.INSTANCE.formatNumber(appCpuUsageSys));
        return map;
    }

    @Override
    public String toString() {
        return new StringBuilder("CpuLoadMetrics:[appCpuUsage:")
                .append(appCpuUsage)
                .append(", appCpuUsageUser:")
                .append(appCpuUsageUser)
                .append(", appCpuUsageSys:")
                .append(appCpuUsageSys)
                .append(']')
                .toString();
    }
}
