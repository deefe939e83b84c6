/*
 * Loads the stat saved by SaveStatTask and marks it as recovered. It then publishes it as the
 * reporter's current stat and posts RecoverLastStatAction to the main thread.
 */
package app.soldezo.report;

import app.crash.core.MiscUtils;

import com.yy.huanju.humanmachineverify.reporter.HMTechReporter;
import com.yy.huanju.humanmachineverify.reporter.RecoverLastStatAction;
import com.yy.huanju.humanmachineverify.reporter.HMVerifyStat;

import sg.bigo.arch.base.HandlerExtKt;

public final class RecoverStatTask implements Runnable {
    public static final RecoverStatTask INSTANCE = new RecoverStatTask();

    @Override // java.lang.Runnable
    public final void run() {
        HMTechReporter reporter = HMTechReporter.instance;
        HMVerifyStat verifyStat = MiscUtils.readObjectFromFile(MiscUtils.getAppContext(), "hm_verify_tech_stat_file_name", HMVerifyStat.class);
        if (verifyStat != null) {
            verifyStat.setFromRecover(1);
            // Stop reasons 14 and 15 are kept; any other becomes 12 when isBackground() is 0, and
            // 13 otherwise. A saved reason 2 with isBackground 1 becomes 13.
            if (verifyStat.getStopReason() != 14 && verifyStat.getStopReason() != 15) {
                verifyStat.setStopReason(verifyStat.isBackground() == 0 ? 12 : 13);
            }
        }
        // Assigned even when no file was read, which replaces currentStat with null. It is set
        // before posting so the main-thread action sees it.
        HMTechReporter.currentStat = verifyStat;
        HandlerExtKt.runOnMainThread(RecoverLastStatAction.INSTANCE);
    }
}
