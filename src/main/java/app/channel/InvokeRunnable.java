/*
 * Adapts a Kotlin no-argument function to Runnable, so each run invokes it once and discards its
 * return value.
 */
package app.channel;

import kotlin.jvm.functions.Function0;

public final class InvokeRunnable implements Runnable {
    public final Function0 function;

    public InvokeRunnable(Function0 function) {
        this.function = function;
    }

    @Override
    public final void run() {
        this.function.invoke();
    }
}
