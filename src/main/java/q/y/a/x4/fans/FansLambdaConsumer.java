/*
 * Wraps a Kotlin Function1 as an RxJava Consumer so FansAdapter can subscribe its avatar-click
 * action. Each tap object is passed to the function, and its result is ignored.
 */
package q.y.a.x4.fans;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class FansLambdaConsumer implements Consumer {
    public final Function1 callback;

    public FansLambdaConsumer(Function1 callback) {
        this.callback = callback;
    }

    @Override
    public final void accept(Object p0) {
        Function1 callback = this.callback;
        Intrinsics.checkNotNullParameter(callback, "$tmp0");
        callback.invoke(p0);
    }
}
