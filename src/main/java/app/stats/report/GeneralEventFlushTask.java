/*
 * Loads the saved general events of channel 1 and then channel 2, and sends each non-empty list as
 * one non-immediate batch. The stored and in-memory general events of a channel are cleared only
 * after sendGeneralStats returns true, so a failed send keeps them for a later flush.
 */
package app.stats.report;

import java.util.List;

import sg.bigo.sdk.blivestat.info.BigoCommonEvent;

public class GeneralEventFlushTask implements Runnable {
    public final EventReporter reporter;

    public GeneralEventFlushTask(EventReporter reporter) {
        this.reporter = reporter;
    }

    @Override
    public void run() {
        List<BigoCommonEvent> channel1 = EventCache2.InstanceHolder.instance.loadGeneralEvents(reporter.appContext, 1);
        // The isEmpty check short-circuits, so an empty channel triggers neither a send nor a
        // clear.
        if (!channel1.isEmpty() && reporter.sendGeneralStats(channel1, false, 1)) {
            EventCache2.InstanceHolder.instance.clearGeneral(reporter.appContext, 1);
        }
        List<BigoCommonEvent> channel2 = EventCache2.InstanceHolder.instance.loadGeneralEvents(reporter.appContext, 2);
        if (!channel2.isEmpty() && reporter.sendGeneralStats(channel2, false, 2)) {
            EventCache2.InstanceHolder.instance.clearGeneral(reporter.appContext, 2);
        }
    }
}
