/*
 * Adapts a Kotlin one-argument function to an RxJava Consumer: accept passes its argument to the
 * wrapped function and drops whatever it returns.
 */
package app.bridge.handler;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public final class ConsumerAdapter implements Consumer {
    public final Function1 function;

    public ConsumerAdapter(Function1 function) {
        this.function = function;
    }

    @Override
    public final void accept(Object p0) {
        Function1 function = this.function;
        // A null wrapped function fails here at call time, not at construction.
        Intrinsics.checkNotNullParameter(function, "$tmp0");
        function.invoke(p0);
    }
}
