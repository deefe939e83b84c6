/*
 * Turns a stat snapshot into a string map and sends it to StatisManager as event 0501024, on
 * whichever executor thread runs it.
 */
package app.rennorex.stat;

import kotlin.jvm.internal.Intrinsics;

import com.yy.huanju.rennorex.techstat.RennoRexStat;

import app.util.CommonUtils;

import app.livestats.StatisManager;

import java.util.Map;

public final class ReportStatTask implements Runnable {
    public final RennoRexStat copyStat;

    public ReportStatTask(RennoRexStat rennoRexStat) {
        this.copyStat = rennoRexStat;
    }

    @Override
    public final void run() {
        RennoRexStat rennoRexStat = this.copyStat;
        // Throws if the task was built with a null stat, before any conversion.
        Intrinsics.checkNotNullParameter(rennoRexStat, "$copyStat");
        Map<String, String> map_stat_value = rennoRexStat.transformToMap();
        CommonUtils.concatStrMap("report stat info, params = ", map_stat_value);
        StatisManager.instance.reportEvent("0501024", map_stat_value);
    }
}
