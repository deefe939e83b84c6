/*
 * Adapts a Kotlin one-argument function to an RxJava Func1 whose result is cast to Long. A
 * non-Long result fails with ClassCastException at call time.
 */
package q.y.a.k3.publish;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import rx.functions.Func1;

public final class LongResultFunc implements Func1 {
    public final Function1 function;

    public LongResultFunc(Function1 function1) {
        this.function = function1;
    }

    @Override
    public final Object call(Object value) {
        Function1 function = this.function;
        Intrinsics.checkNotNullParameter(function, "$tmp0");
        return (Long) function.invoke(value);
    }
}
