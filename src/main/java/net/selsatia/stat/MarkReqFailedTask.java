/*
 * Task that increments the per-command UnitStat of the reporter's open period for cmd, then logs
 * the failure with the command's described name.
 */
package net.selsatia.stat;

import app.logging.Logger;

public class MarkReqFailedTask implements Runnable {
    public final NetStatReporter reporter;
    public final int cmd;

    public MarkReqFailedTask(NetStatReporter reporter, int cmd) {
        this.reporter = reporter;
        this.cmd = cmd;
    }

    @Override
    public void run() {
        ProtoStat.UnitStat stat;

        // With no open period the run does nothing, not even the warning log.
        if (reporter.currentStat != null) {
            stat = reporter.currentStat.protoUnits.get(cmd);
            // The first event for cmd in a period creates and registers its UnitStat, so increment
            // always has an entry to update.
            if (stat == null) {
                stat = new ProtoStat.UnitStat();
                reporter.currentStat.addProtoUnit(cmd, stat);
            }
            stat.increment();

            Logger.warn("marksend", "markReqFailed:" + ProtoNames.describe(cmd));
        }
    }
}
