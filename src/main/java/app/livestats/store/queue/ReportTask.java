package app.livestats.store.queue;

import java.util.Map;

import app.stats.report.EventReporter;

/**
 * Sets the extra fields every later event carries (StatisManager.setLogExtra) on the sender, on the
 * stat thread.
 */
public final class ReportTask implements Runnable {
    public final EventReporter sender;
    public final boolean highPriority;
    public final Map<String, String> extra;
    public final Runnable onDone;

    public ReportTask(EventReporter sender, boolean highPriority, Map<String, String> extra, Runnable onDone) {
        this.sender = sender;
        this.highPriority = highPriority;
        this.extra = extra;
        this.onDone = onDone;
    }

    @Override
    public void run() {
        sender.commonExtras = extra;
        if (onDone != null) {
            onDone.run();
        }
    }
}
