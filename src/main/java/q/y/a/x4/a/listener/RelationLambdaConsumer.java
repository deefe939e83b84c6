/*
 * Adapts a Kotlin Function1 to an RxJava Consumer: each accepted item is passed to the function,
 * and the function's result is dropped.
 */
package q.y.a.x4.a.listener;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class RelationLambdaConsumer implements Consumer {
    public final Function1 callback;

    public RelationLambdaConsumer(Function1 callback) {
        this.callback = callback;
    }

    @Override
    public final void accept(Object p0) {
        Function1 callback = this.callback;
        Intrinsics.checkNotNullParameter(callback, "$tmp0");
        callback.invoke(p0);
    }
}
