/*
 * Adapts a Kotlin one-argument function into an RxJava Function whose result is cast to
 * SingleSource. A result of any other type fails with ClassCastException when apply runs.
 */
package q.y.a.t3.template.source.listener;

import io.reactivex.SingleSource;
import io.reactivex.functions.Function;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ResultMapper implements Function {
    public final Function1 function;

    public ResultMapper(Function1 function) {
        this.function = function;
    }

    @Override
    public final Object apply(Object value) {
        Function1 function1 = this.function;
        Intrinsics.checkNotNullParameter(function1, "$tmp0");
        return (SingleSource) function1.invoke(value);
    }
}
