/*
 * Task that passes cmd and size to onSend on the reporter's open period when run, and does nothing
 * while no period is open.
 */
package net.selsatia.stat;

public class RecordStatTask implements Runnable {
    public final NetStatReporter reporter;
    public final int cmd;
    public final int size;

    public RecordStatTask(NetStatReporter reporter, int cmd, int size) {
        this.reporter = reporter;
        this.cmd = cmd;
        this.size = size;
    }

    @Override
    public void run() {
        if (reporter.currentStat != null) {
            reporter.currentStat.onSend(cmd, size);
        }
    }
}
