/*
 * Runnable bound to one NumericMineTimer that, when run, invokes the timer's end callback only if
 * the timer status is 2.
 */
package app.jaldevik.listener;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import com.yy.huanju.jaldevik.widget.NumericMineTimer;

import java.lang.ref.WeakReference;

/**
 * Invokes the timer's end callback while the timer is in status 2.
 */
public final class TimerTickRunnable implements Runnable {
    /**
     * Held strongly for the runnable's lifetime.
     */
    public final NumericMineTimer timer;

    @Override
    public final void run() {
        NumericMineTimer numericMineTimer = this.timer;
        int i = NumericMineTimer.STATUS_IDLE;
        Intrinsics.checkNotNullParameter(numericMineTimer, "this$0");
        if (numericMineTimer.getMStatus() == 2) {
            // The callback is held through a weak reference; a missing reference or a cleared
            // target means nothing runs, with no error.
            WeakReference<Function0<Unit>> weakReference = numericMineTimer.getMEndCallbackWf();
            if (weakReference != null) {
                Function0<Unit> function0 = weakReference.get();
                if (function0 != null) {
                    function0.invoke();
                }
            }
        }
    }

    public TimerTickRunnable(NumericMineTimer numericMineTimer) {
        this.timer = numericMineTimer;
    }
}
