/*
 * Marks the same step, next step and uptime on every funnel stat whose (sender, fromSeqId) key is
 * in the given collection. Null keys and keys with no stat in the helper's map are skipped.
 */
package app.stat.report2;

import java.util.Collection;

import app.logging.Logger;

public class MarkStepsTask implements Runnable {
    public final Collection<androidx.core.util.Pair<Integer, Long>> keys;
    public final StatHelper helper;
    public final int nextStep;
    public final int step;
    public final long uptime;

    public MarkStepsTask(StatHelper statHelper, Collection<androidx.core.util.Pair<Integer, Long>> collection, int step, int nextStep, long uptime) {
        this.helper = statHelper;
        this.keys = collection;
        this.step = step;
        this.nextStep = nextStep;
        this.uptime = uptime;
    }

    @Override
    public void run() {
        for (androidx.core.util.Pair<Integer, Long> key : this.keys) {
            Logger.info("StatHelper", "markStep, key=" + key);
            // A null key is logged above but otherwise ignored.
            if (key != null) {
                FunnelStat funnelStat = this.helper.funnelStats.get(key);
                if (funnelStat == null) {
                    Logger.error("StatHelper", "markStep error, stat is not exist, key=" + key);
                    // A missing stat is skipped, so the keys after it are still marked.
                    continue;
                }
                // Each stat's markStep decides on its own, so one stat rejecting a repeated step
                // does not stop the others.
                boolean marked = funnelStat.markStep(this.step, this.nextStep, this.uptime);
                Logger.info("StatHelper", "markStep, result --> " + marked);
            }
        }
    }
}
