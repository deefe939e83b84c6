/*
 * Shared error callback for the lock-screen clock timer: it casts the value to Throwable and logs
 * its text and stack under the view model's tag.
 */
package q.y.a.n1.lockscreen;

import app.logging.Logger;

import rx.functions.Action1;

public final class TimerStartErrorLogger implements Action1 {
    public static final TimerStartErrorLogger instance;

    static {
        instance = new TimerStartErrorLogger();
    }

    @Override
    public final void call(Object throwable) {
        Throwable error = (Throwable) throwable;
        Logger.logException("LockScreenRoomViewModel", "startTimer() fail. e:" + error, error);
    }
}
