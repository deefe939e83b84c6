/*
 * Copies every StatRecord field of the session found by reqKey, or by seq when reqKey is zero,
 * onto a FunnelStat, so the funnel report carries the session's request data. Nothing changes when
 * the session is missing.
 */
package app.stat.report2;

import app.logging.Logger;

public class SessionStatCopyTask implements Runnable {
    public final StatHelper helper;
    public final long reqKey;
    public final int seq;
    public final FunnelStat target;

    public SessionStatCopyTask(StatHelper statHelper, long reqKey, int seq, FunnelStat funnelStat) {
        this.helper = statHelper;
        this.reqKey = reqKey;
        this.seq = seq;
        this.target = funnelStat;
    }

    @Override
    public void run() {
        StatRecord sessionStat = StatHelper.getSessionStat(this.helper, this.reqKey, this.seq);
        if (sessionStat == null) {
            Logger.error("StatHelper", "sessionFunnelStatCopy error: sessionFunnelStat is null");
            return;
        }
        this.target.reqKey = sessionStat.reqKey;
        this.target.origin = sessionStat.origin;
        // Copying uptime also sets the age that StatHelper's periodic pass uses to expire this
        // funnel stat.
        this.target.uptime = sessionStat.uptime;
        this.target.rescode = sessionStat.rescode;
        this.target.reqtime = sessionStat.reqtime;
        this.target.restime = sessionStat.restime;
        this.target.senderUid = sessionStat.senderUid;
    }
}
