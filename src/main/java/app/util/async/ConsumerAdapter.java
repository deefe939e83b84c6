/*
 * Adapts a Kotlin one-argument function to an RxJava Consumer, forwarding each emitted value to it
 * and discarding its Unit result. Any exception the function throws propagates out of accept.
 */
package app.util.async;

import io.reactivex.functions.Consumer;

import kotlin.Metadata;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

@Metadata
public final class ConsumerAdapter implements Consumer {
    public final Function1<Object, Unit> function;

    public ConsumerAdapter(Function1<Object, Unit> function1) {
        Intrinsics.checkNotNullParameter(function1, "function");
        this.function = function1;
    }

    @Override
    public final void accept(Object obj) {
        this.function.invoke(obj);
    }
}
