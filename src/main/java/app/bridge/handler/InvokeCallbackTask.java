/*
 * Runnable pairing a Kotlin callback with a value; running it performs exactly one invoke with the
 * value given at construction.
 */
package app.bridge.handler;

import kotlin.jvm.functions.Function1;

public final class InvokeCallbackTask implements Runnable {
    public final Function1 callback;
    public final Object value;

    @Override // java.lang.Runnable
    public final void run() {
        this.callback.invoke(this.value);
    }

    public InvokeCallbackTask(Function1 callback, Object value) {
        this.callback = callback;
        this.value = value;
    }
}
