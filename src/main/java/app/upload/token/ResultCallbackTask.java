/*
 * Runnable that delivers a fixed int result code to an optional callback; ProtoTokenCallback uses
 * it to move the code from onProgress onto the main thread.
 */
package app.upload.token;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ResultCallbackTask implements Runnable {
    public final Function1<? super Integer, Unit> callback;
    public final int code;

    @Override // java.lang.Runnable
    public final void run() {
        Function1<? super Integer, Unit> function1 = this.callback;
        int i = this.code;
        if (function1 != null) {
            function1.invoke(i);
        }
    }

    public ResultCallbackTask(Function1<? super Integer, Unit> function1, int i) {
        this.callback = function1;
        this.code = i;
    }
}
