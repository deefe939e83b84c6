/*
 * Adapts a Kotlin one-argument function to an RxJava Action1, so each value passed to call is
 * forwarded to the function and its result is discarded.
 */
package q.y.a.k3.publish;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import rx.functions.Action1;

public final class ActionCallback implements Action1 {
    public final Function1 function;

    public ActionCallback(Function1 function1) {
        this.function = function1;
    }

    @Override
    public final void call(Object value) {
        Function1 function = this.function;
        Intrinsics.checkNotNullParameter(function, "$tmp0");
        function.invoke(value);
    }
}
