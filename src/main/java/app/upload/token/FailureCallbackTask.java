/*
 * Runnable that reports failure code -2 to an optional result callback; HttpTokenCallback posts it
 * to the main thread when the HTTP token request fails.
 */
package app.upload.token;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class FailureCallbackTask implements Runnable {
    public final Function1<? super Integer, Unit> callback;

    @Override // java.lang.Runnable
    public final void run() {
        Function1<? super Integer, Unit> function1 = this.callback;
        if (function1 != null) {
            function1.invoke(-2);
        }
    }

    public FailureCallbackTask(Function1<? super Integer, Unit> function1) {
        this.callback = function1;
    }
}
