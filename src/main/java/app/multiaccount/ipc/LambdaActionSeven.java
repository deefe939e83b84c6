package app.multiaccount.ipc;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Adapts a Kotlin function to the Action1 callback; the function must be non-null when call runs.
 */
public final class LambdaActionSeven implements rx.functions.Action1 {
    public final Function1 function;

    public LambdaActionSeven(Function1 function) {
        this.function = function;
    }

    @Override // rx.functions.Action1
    public final void call(Object o) {
        Function1 function = this.function;
        Intrinsics.checkNotNullParameter(function, "$tmp0");
        function.invoke(o);
    }
}
