/*
 * Adapts a Kotlin one-argument function into an RxJava Consumer; accept passes each emitted item
 * to the stored function and drops its return value.
 */
package app.veltenor;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ActionConsumer implements io.reactivex.functions.Consumer {
    public final Function1 action;

    public ActionConsumer(Function1 action) {
        this.action = action;
    }

    @Override
    public final void accept(Object t) {
        Function1 function1 = this.action;
        Intrinsics.checkNotNullParameter(function1, "$tmp0");
        function1.invoke(t);
    }
}
