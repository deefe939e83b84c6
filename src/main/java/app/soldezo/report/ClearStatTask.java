/*
 * Deletes the stored stat file from app storage. SaveStatTask writes and RecoverStatTask reads the
 * same file name, so a recovery after this finds nothing.
 */
package app.soldezo.report;

import app.crash.core.MiscUtils;

import com.yy.huanju.humanmachineverify.reporter.HMTechReporter;

public final class ClearStatTask implements Runnable {
    public static final ClearStatTask INSTANCE = new ClearStatTask();

    @Override // java.lang.Runnable
    public final void run() {
        HMTechReporter reporter = HMTechReporter.instance;
        MiscUtils.deleteObjectFile(MiscUtils.getAppContext(), "hm_verify_tech_stat_file_name");
    }
}
