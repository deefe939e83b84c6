/*
 * Singleton Runnable that reports a fixed event with no parameters, then clears the stored
 * database-corruption flag, in that order, on every run.
 */
package app.stats.events;

import com.yy.huanju.sharepreference.SharePrefManager;

import app.livestats.StatisManager;

public final class SetFlagFalseTask implements Runnable {
    public static final SetFlagFalseTask INSTANCE = new SetFlagFalseTask();

    @Override // java.lang.Runnable
    public final void run() {
        StatisManager.instance.reportEvent("0300004", null);
        SharePrefManager.setDbCorruption(false);
    }
}
