/*
 * Registers one FunnelStat in the helper's shared funnelStats map under its (sender, fromSeqId)
 * key, and refuses to replace an entry that is already there.
 */
package app.stat.report2;

import app.logging.Logger;

public class AddFlowTask implements Runnable {
    public final FunnelStat funnel;
    public final StatHelper helper;

    public AddFlowTask(StatHelper statHelper, FunnelStat funnelStat) {
        this.helper = statHelper;
        this.funnel = funnelStat;
    }

    @Override
    public void run() {
        androidx.core.util.Pair<Integer, Long> key = new androidx.core.util.Pair<>(Integer.valueOf(this.funnel.sender), Long.valueOf(this.funnel.fromSeqId));
        // On a duplicate key the earlier stat stays and this one is dropped, so steps marked on it
        // never reach a report.
        if (this.helper.funnelStats.containsKey(key)) {
            Logger.error("StatHelper", "addFlowItem error, stat is exist, key=" + key);
            return;
        }
        this.helper.funnelStats.put(key, this.funnel);
    }
}
