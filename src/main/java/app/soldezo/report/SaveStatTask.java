/*
 * Persists one HMVerifyStat to the shared stat file, which RecoverStatTask reads back and
 * ClearStatTask deletes.
 */
package app.soldezo.report;

import app.crash.core.MiscUtils;

import kotlin.jvm.internal.Intrinsics;

import com.yy.huanju.humanmachineverify.reporter.HMVerifyStat;

public final class SaveStatTask implements Runnable {
    public final HMVerifyStat stat;

    public SaveStatTask(HMVerifyStat verifyStat) {
        this.stat = verifyStat;
    }

    @Override // java.lang.Runnable
    public final void run() {
        HMVerifyStat verifyStat = this.stat;
        // A null stat fails here before anything is written, leaving the previous file untouched.
        Intrinsics.checkNotNullParameter(verifyStat, "$it");
        MiscUtils.saveObjectToFile(MiscUtils.getAppContext(), "hm_verify_tech_stat_file_name", verifyStat);
    }
}
