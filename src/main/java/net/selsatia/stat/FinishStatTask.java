/*
 * Task that forwards cmd to the reporter's open ProtoStat through onTimeout when run, and does
 * nothing while no collection period is open.
 */
package net.selsatia.stat;

public class FinishStatTask implements Runnable {
    public final NetStatReporter reporter;
    public final int cmd;

    public FinishStatTask(NetStatReporter reporter, int cmd) {
        this.reporter = reporter;
        this.cmd = cmd;
    }

    @Override
    public void run() {
        if (reporter.currentStat != null) {
            reporter.currentStat.onTimeout(cmd);
        }
    }
}
