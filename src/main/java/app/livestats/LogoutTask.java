/*
 * Runs on logout or kick-off. It queues a CacheInitTask for the manager's sender, then stops the
 * session aggregator's scheduled report and flushes what it has gathered.
 */
package app.livestats;

import app.report2.ReportAggregator;
import log.util.TaggedLog;
import app.stats.report.CacheInitTask;
import app.stats.report.EventReporter;
import app.message.ipc.TaskScheduler;

public class LogoutTask implements Runnable {

    public final StatisManager statManager;

    public LogoutTask(StatisManager statManager) {
        this.statManager = statManager;
    }


    @Override
    public void run() {
        EventReporter reporter = statManager.sender;
        TaggedLog.debug("logout or kickoff");
        CacheInitTask initTask = new CacheInitTask(reporter);
        TaskScheduler.submit(initTask);

        // cancel the scheduled report
        ReportAggregator state = statManager.sessionState;
        // Cancel runs before the listener is nulled so the scheduled task can still be found;
        // flush then sends the pending aggregate at once.
        if (state != null) {
            TaskScheduler.cancel(state.listener);
            state.listener = null;
            state.flush();
        }

    }

}
