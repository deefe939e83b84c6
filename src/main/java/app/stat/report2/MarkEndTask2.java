/*
 * Ends each funnel stat named by a collection of Pair keys, skipping null keys. Each stat is
 * removed from StatHelper.funnelStats and its toMap result is reported through StatisManager.
 */
package app.stat.report2;

import java.util.Collection;
import java.util.Map;

import app.livestats.StatisManager;
import app.logging.Logger;

public class MarkEndTask2 implements Runnable {
    public final StatHelper statHelper;
    public final Collection pendingKeys;

    public MarkEndTask2(StatHelper statHelper, Collection pendingKeys) {
        this.statHelper = statHelper;
        this.pendingKeys = pendingKeys;
    }

    @Override
    public void run() {
        for (androidx.core.util.Pair key : (Collection<androidx.core.util.Pair>) pendingKeys) {
            Logger.i("StatHelper", "markEnd, key=" + key);
            if (key == null) continue;
            // Removing before reporting means a key is reported at most once; a repeat mark for it
            // finds nothing and only warns.
            FunnelStat stat = statHelper.funnelStats.remove(key);
            if (stat == null) {
                Logger.w("StatHelper", "markEnd error, stat is not exist, key=" + key);
                // A missing stat skips only this key; later keys in the collection are still
                // removed and reported.
                continue;
            }
            Map statMap = stat.toMap();
            // A null map means nothing is reported, yet the stat has already been removed, so it
            // is lost.
            if (statMap != null) {
                StatisManager.instance.reportEvent("050101058", statMap);
                Logger.i("StatHelper", "markEnd, report stat data --> " + stat);
            } else {
                Logger.w("StatHelper", "markEnd, report stat data invalid --> " + stat);
            }
        }
    }

}
