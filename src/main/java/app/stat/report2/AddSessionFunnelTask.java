/*
 * Registers a session funnel stat in StatHelper unless its sessionId is already present, in which
 * case it logs the request key and changes nothing. When registered, funnelType is mapped to
 * sessionId in reqKeysBySeq and the stat is stored under sessionId in sessionStats.
 */
package app.stat.report2;

import app.logging.Logger;

public class AddSessionFunnelTask implements Runnable {
    public final StatHelper statHelper;
    public final long sessionId;
    public final SessionFunnelStat sessionStat;
    public final int funnelType;

    public AddSessionFunnelTask(StatHelper statHelper, long sessionId, SessionFunnelStat sessionStat, int funnelType) {
        this.statHelper = statHelper;
        this.sessionId = sessionId;
        this.sessionStat = sessionStat;
        this.funnelType = funnelType;
    }

    @Override
    public void run() {
        if (statHelper.sessionStats.indexOfKey(sessionId) >= 0) {
            Logger.w("StatHelper", new StringBuilder("addSessionFunnelStat error, sessionStat is exist, reqkey=").append(sessionStat.reqKey).toString());
            return;
        }

        statHelper.reqKeysBySeq.put(funnelType, sessionId);

        statHelper.sessionStats.put(sessionId, sessionStat);
    }
}
