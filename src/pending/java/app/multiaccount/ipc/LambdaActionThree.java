package app.multiaccount.ipc;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Adapts a Kotlin function to the i0.s.b callback; the function must be non-null when call runs.
 */
public final class LambdaActionThree implements i0.s.b {
    public final Function1 function;

    public LambdaActionThree(Function1 function) {
        this.function = function;
    }

    @Override // i0.s.b
    public final void call(Object o) {
        Function1 function = this.function;
        Intrinsics.checkNotNullParameter(function, "$tmp0");
        function.invoke(o);
    }
}
