/*
 * Single shared Action1 that, on any error value, logs only a fixed lock-screen show-status
 * failure message; the error's own details are discarded.
 */
package q.y.a.n1.lockscreen;

import app.logging.Logger;

import rx.functions.Action1;

public final class ShowStatusErrorLogger implements Action1 {
    public static final ShowStatusErrorLogger instance;

    static {
        instance = new ShowStatusErrorLogger();
    }

    @Override
    public final void call(Object error) {
        Logger.logError("LockScreenManager", "checkLockScreenShowStatus error");
    }
}
