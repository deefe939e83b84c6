/*
 * Holds a Kotlin function and one argument together; run applies the function to that argument,
 * and its return value is ignored.
 */
package app.bridge.handler;

import kotlin.jvm.functions.Function1;

public final class InvokeCallbackJob implements Runnable {
    public final Function1 callback;
    public final Object value;

    @Override // java.lang.Runnable
    public final void run() {
        this.callback.invoke(this.value);
    }

    public InvokeCallbackJob(Function1 callback, Object value) {
        this.callback = callback;
        this.value = value;
    }
}
