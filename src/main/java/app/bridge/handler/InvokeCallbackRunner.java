/*
 * Defers a single call: the Kotlin function and its value are captured at construction, and run
 * invokes the function with that value.
 */
package app.bridge.handler;

import kotlin.jvm.functions.Function1;

public final class InvokeCallbackRunner implements Runnable {
    public final Function1 callback;
    public final Object value;

    @Override // java.lang.Runnable
    public final void run() {
        this.callback.invoke(this.value);
    }

    public InvokeCallbackRunner(Function1 callback, Object value) {
        this.callback = callback;
        this.value = value;
    }
}
