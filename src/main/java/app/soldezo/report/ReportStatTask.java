/*
 * Sends one HMVerifyStat as an analytics event. The stat is turned into a string map and passed to
 * StatisManager under a fixed event id.
 */
package app.soldezo.report;

import app.livestats.StatisManager;

import app.util.CommonUtils;

import kotlin.jvm.internal.Intrinsics;

import com.yy.huanju.humanmachineverify.reporter.HMVerifyStat;

import java.util.Map;

public final class ReportStatTask implements Runnable {
    /**
     * Stored by reference, so fields changed between construction and run() are reported with
     * their new values.
     */
    public final HMVerifyStat stat;

    public ReportStatTask(HMVerifyStat verifyStat) {
        this.stat = verifyStat;
    }

    @Override // java.lang.Runnable
    public final void run() {
        HMVerifyStat verifyStat = this.stat;
        Intrinsics.checkNotNullParameter(verifyStat, "$verifyStat");
        Map<String, String> reportMap = verifyStat.toReportMap();
        CommonUtils.concatMapStr("report stat info, params = ", reportMap);
        StatisManager.instance.reportEvent("050900018", reportMap);
    }
}
