/*
 * Singleton Runnable that reports a fixed event with no parameters, then sets the stored
 * database-corruption flag to true, in that order, on every run.
 */
package app.stats.events;

import com.yy.huanju.sharepreference.SharePrefManager;

import app.livestats.StatisManager;

public final class SetFlagTrueTask implements Runnable {
    public static final SetFlagTrueTask INSTANCE = new SetFlagTrueTask();

    @Override // java.lang.Runnable
    public final void run() {
        StatisManager.instance.reportEvent("0300003", null);
        SharePrefManager.setDbCorruption(true);
    }
}
