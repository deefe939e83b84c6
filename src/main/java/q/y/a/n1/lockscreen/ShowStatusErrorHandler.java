/*
 * Shared Action1 error callback that drops the error passed in and logs a fixed show-status-check
 * failure under the LockScreenManager tag.
 */
package q.y.a.n1.lockscreen;

import app.logging.Logger;

import rx.functions.Action1;

public final class ShowStatusErrorHandler implements Action1 {
    public static final ShowStatusErrorHandler instance;

    static {
        instance = new ShowStatusErrorHandler();
    }

    @Override
    public final void call(Object error) {
        Logger.logError("LockScreenManager", "checkLockScreenShowStatus error");
    }
}
