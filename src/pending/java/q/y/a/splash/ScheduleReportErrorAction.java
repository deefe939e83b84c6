package q.y.a.splash;

import i0.s.b;

import app.logging.Logger;

public class ScheduleReportErrorAction implements b<Throwable> {

    /**
     * Only logs a fixed message; the throwable's details are dropped.
     */
    @Override
    public void call(Throwable throwable) {
        Logger.logDebug("NotificationChecker", "checkNotificationEnabled error");
    }

}
