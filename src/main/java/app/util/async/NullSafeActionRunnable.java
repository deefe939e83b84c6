/*
 * Runnable that invokes a Kotlin no-argument action when run. A null action makes run a no-op, and
 * the action's Unit result is discarded.
 */
package app.util.async;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class NullSafeActionRunnable implements Runnable {
    public final Function0<Unit> action;

    public NullSafeActionRunnable(Function0 function0) {
        this.action = function0;
    }

    @Override
    public final void run() {
        Function0<Unit> function0 = this.action;
        if (function0 != null) {
            function0.invoke();
        }
    }
}
