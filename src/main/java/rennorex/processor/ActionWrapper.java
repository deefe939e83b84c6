/*
 * Adapts a one-argument function to RxJava's Action1, so each value the stream emits is handed to
 * the function.
 */
package rennorex.processor;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import rx.functions.Action1;

public final class ActionWrapper implements Action1 {
    public final Function1 callback;

    public ActionWrapper(Function1 callback) {
        this.callback = callback;
    }

    @Override
    public final void call(Object value) {
        Function1 function1 = this.callback;
        // The constructor accepts null, so a null callback only fails here, on the first emitted
        // value.
        Intrinsics.checkNotNullParameter(function1, "$tmp0");
        function1.invoke(value);
    }
}
