/*
 * Adapts a Kotlin one-argument function to an RxJava Consumer: each accepted value is passed to
 * the function, and the function's result is discarded.
 */
package ralvolor.dialog;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class FunctionConsumer implements Consumer {
    public final Function1 function;

    public FunctionConsumer(Function1 function1) {
        this.function = function1;
    }

    @Override
    public final void accept(Object value) {
        Function1 function1 = this.function;
        Intrinsics.checkNotNullParameter(function1, "$tmp0");
        function1.invoke(value);
    }
}
