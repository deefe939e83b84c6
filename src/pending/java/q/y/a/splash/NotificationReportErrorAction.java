package q.y.a.splash;

import i0.s.b;

import app.logging.Logger;

public class NotificationReportErrorAction implements b<Throwable> {

    /**
     * Logs a fixed message only; the throwable itself is not logged.
     */
    @Override
    public void call(Throwable throwable) {
        Logger.logDebug("NotificationChecker", "checkNotificationEnabled error");
    }

}
