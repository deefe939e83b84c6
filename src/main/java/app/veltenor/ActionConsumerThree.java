/*
 * Turns a Kotlin one-argument function into an RxJava Consumer; each item reaching accept is
 * handed to the stored function, whose return value is discarded.
 */
package app.veltenor;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ActionConsumerThree implements io.reactivex.functions.Consumer {
    public final Function1 action;

    public ActionConsumerThree(Function1 action) {
        this.action = action;
    }

    @Override
    public final void accept(Object t) {
        Function1 function1 = this.action;
        Intrinsics.checkNotNullParameter(function1, "$tmp0");
        function1.invoke(t);
    }
}
