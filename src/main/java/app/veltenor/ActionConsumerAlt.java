/*
 * Wraps a Kotlin one-argument function as an RxJava Consumer, so every item given to accept is
 * forwarded to that function and its result ignored.
 */
package app.veltenor;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ActionConsumerAlt implements io.reactivex.functions.Consumer {
    public final Function1 action;

    public ActionConsumerAlt(Function1 action) {
        this.action = action;
    }

    @Override
    public final void accept(Object t) {
        Function1 function1 = this.action;
        Intrinsics.checkNotNullParameter(function1, "$tmp0");
        function1.invoke(t);
    }
}
