/*
 * Adapts a Kotlin Function0 to Runnable; each run invokes it, discards the result, and throws if
 * that result is null.
 */
package app.stat.core;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final
class FunctionRunnable implements Runnable {
    public final Function0 function;

    public FunctionRunnable(Function0 function0) {
        this.function = function0;
    }

    @Override
    public final void run() {
        Object invoke = this.function.invoke();
        Intrinsics.checkNotNullExpressionValue(invoke, "invoke(...)");
    }
}
