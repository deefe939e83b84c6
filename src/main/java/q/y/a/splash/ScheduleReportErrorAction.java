/*
 * Rx error callback that logs a debug line and ignores the throwable itself.
 */
package q.y.a.splash;

import rx.functions.Action1;

import app.logging.Logger;

public class ScheduleReportErrorAction implements Action1<Throwable> {

    @Override
    public void call(Throwable throwable) {
        Logger.logDebug("NotificationChecker", "checkNotificationEnabled error");
    }

}
