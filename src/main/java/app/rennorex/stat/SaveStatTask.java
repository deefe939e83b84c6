/*
 * Writes one stat object to the file key that RecoverStatTask reads and ClearStatFileTask deletes;
 * periodicSaver and finishStat queue it on the IO executor.
 */
package app.rennorex.stat;

import kotlin.jvm.internal.Intrinsics;

import com.yy.huanju.rennorex.techstat.RennoRexStat;

import app.crash.core.MiscUtils;

import app.core.AppState;

public final class SaveStatTask implements Runnable {
    public final RennoRexStat stat;

    public SaveStatTask(RennoRexStat rennoRexStat) {
        this.stat = rennoRexStat;
    }

    @Override
    public final void run() {
        RennoRexStat rennoRexStat = this.stat;
        Intrinsics.checkNotNullParameter(rennoRexStat, "$it");
        MiscUtils.saveObjectToFile(AppState.getContext(), "rob_sing_stat_file_name", rennoRexStat);
    }
}
