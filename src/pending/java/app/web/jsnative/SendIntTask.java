/*
 * Runnable that reports its stored int as a decimal string to EventReporter, with the fixed
 * arguments 2 and 110 and RennoRexUtils' uid read when it runs.
 */
package app.web.jsnative;

import app.callbacks.RennoRexUtils;
import app.stats.report.EventReporter;

public final class SendIntTask implements Runnable {
    public final int value;

    @Override
    public final void run() {
        int value = this.value;
        EventReporter.getInstance().report(2, 110, String.valueOf(value), null, RennoRexUtils.getUid());
    }

    public SendIntTask(int value) {
        this.value = value;
    }
}
