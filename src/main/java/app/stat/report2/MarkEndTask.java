/*
 * Ends one funnel: it removes the FunnelStat for (senderUid, fromSeqId) from the helper's map and
 * reports its map under a fixed event id. It logs instead when the stat is missing or its flow is
 * invalid.
 */
package app.stat.report2;

import java.util.Map;

import app.livestats.StatisManager;
import app.logging.Logger;

public class MarkEndTask implements Runnable {
    public final long fromSeqId;
    public final StatHelper helper;
    public final int senderUid;

    public MarkEndTask(StatHelper statHelper, int senderUid, long fromSeqId) {
        this.helper = statHelper;
        this.senderUid = senderUid;
        this.fromSeqId = fromSeqId;
    }

    @Override
    public void run() {
        androidx.core.util.Pair<Integer, Long> key = new androidx.core.util.Pair<>(Integer.valueOf(this.senderUid), Long.valueOf(this.fromSeqId));
        // The stat leaves the map before it is validated, so an invalid flow is discarded rather
        // than kept for a later attempt.
        FunnelStat removed = this.helper.funnelStats.remove(key);
        if (removed == null) {
            Logger.error("StatHelper", "markEnd error, stat is not exist, key=" + key);
            return;
        }
        Map<String, String> validMap = removed.toMap();
        if (validMap != null) {
            StatisManager.instance.report("050101058", validMap);
            Logger.info("StatHelper", "markEnd, report stat data --> " + removed);
            return;
        }
        Logger.error("StatHelper", "markEnd, report stat data invalid --> " + removed);
    }
}
