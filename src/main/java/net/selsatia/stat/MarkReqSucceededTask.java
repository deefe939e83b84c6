/*
 * Task that records costMs as a response time on the per-command UnitStat of the reporter's open
 * period, then logs the command and the cost.
 */
package net.selsatia.stat;

import app.logging.Logger;

public class MarkReqSucceededTask implements Runnable {
    public final NetStatReporter reporter;
    public final int cmd;
    public final int costMs;

    public MarkReqSucceededTask(NetStatReporter reporter, int cmd, int costMs) {
        this.reporter = reporter;
        this.cmd = cmd;
        this.costMs = costMs;
    }

    @Override
    public void run() {
        ProtoStat.UnitStat stat;

        if (reporter.currentStat != null) {
            stat = reporter.currentStat.protoUnits.get(cmd);
            // The first event for cmd in a period creates and registers its UnitStat, so
            // recordResponse always has an entry. With no open period, nothing is recorded or
            // logged.
            if (stat == null) {
                stat = new ProtoStat.UnitStat();
                reporter.currentStat.addProtoUnit(cmd, stat);
            }
            stat.recordResponse(costMs);

            Logger.info("marksend", "markReqSucceed:" + ProtoNames.describe(cmd) + " -> " + costMs);
        }
    }
}
