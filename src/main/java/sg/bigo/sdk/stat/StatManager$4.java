/*
 * Handles the reply to a stat report request. A timeout only clears the reporter's flushing flag.
 * A response clears the current item, removes one history entry, saves the history and posts a new
 * FlushTask on the daemon handler. All of this runs while holding the reporter's lock.
 */
package sg.bigo.sdk.stat;

import app.push.util.PushHelper;
import app.stat.core.FlushTask;
import app.stat.core.StatReporter;
import k0.a.x.h.proto.StatResponse;

import sg.bigo.svcapi.RequestCallback;

public class StatManager$4 extends RequestCallback<StatResponse> {
    public final StatReporter reporter;

    public StatManager$4(StatReporter reporter) {
        this.reporter = reporter;
    }

    @Override
    public void onTimeout() {
        synchronized(this.reporter) {
            this.reporter.flushing = false;
        }
    }

    @Override
    public void onResponse(StatResponse response) {
        response.toString();
        synchronized(this.reporter) {
            this.reporter.currentItem = null;
            this.reporter.historyQueue.removeFirst(516040);
            this.reporter.historyQueue.save(this.reporter.context);
            solrilin.AppUtils.getDaemonHandler().post(new FlushTask(this.reporter));
        }

    }
}
