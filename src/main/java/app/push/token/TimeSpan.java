/*
 * Splits the interval endTime minus startTime into whole days, hours and minutes, dropping
 * seconds; for example 90061000 ms gives 1 day, 1 hour and 1 minute. A negative interval yields
 * zero or negative parts.
 */
package app.push.token;

import app.util.CommonUtils;

public class TimeSpan {
    public long totalMillis;
    public long days;
    public long hours;
    public long minutes;

    public TimeSpan(long startTime, long endTime) {
        totalMillis = endTime - startTime;
        days = totalMillis / 86400000L;
        hours = (totalMillis - (days * 86400000L)) / 3600000L;
        minutes = ((totalMillis - days * 86400000L) - hours * 3600000L) / 60000L;
    }

    @Override
    public String toString() {
        return CommonUtils.appendLongStr(CommonUtils.newBuilderStr("").append(days).append("天").append(hours).append("小时"), minutes, "分");
    }
}
