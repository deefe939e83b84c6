/*
 * Reads the stat saved by SaveStatTask back from disk, marks it as recovered, publishes it as the
 * reporter's current stat, then hands control to RecoverLastStatAction on the main thread.
 */
package app.rennorex.stat;

import com.yy.huanju.rennorex.techstat.RennoRexStat;
import com.yy.huanju.rennorex.techstat.RecoverLastStatAction;

import app.crash.core.MiscUtils;

import app.core.AppState;

import sg.bigo.arch.base.HandlerExtKt;

public final class RecoverStatTask implements Runnable {
    public static final RecoverStatTask INSTANCE = new RecoverStatTask();

    @Override
    public final void run() {
        RennoRexStat rennoRexStat = (RennoRexStat) MiscUtils.readObjectFromFile(AppState.getContext(), "rob_sing_stat_file_name", RennoRexStat.class);
        if (rennoRexStat != null) {
            rennoRexStat.setFromRecover((byte) 1);
        } else {
            rennoRexStat = null;
        }
        // A null read result also sets lastStat to null, replacing any stat already held.
        RennoRexTechReporter.lastStat = rennoRexStat;
        HandlerExtKt.runOnMainThread(RecoverLastStatAction.INSTANCE);
    }
}
