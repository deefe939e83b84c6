/*
 * Adapts a Kotlin one-argument function into an RxJava Predicate. test casts the function's result
 * to Boolean and unboxes it, so a null or non-Boolean result throws when test runs.
 */
package q.y.a.t3.template.source.listener;

import io.reactivex.functions.Predicate;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class PredicateWrapper implements Predicate {
    public final Function1 function;

    public PredicateWrapper(Function1 function) {
        this.function = function;
    }

    @Override
    public final boolean test(Object value) {
        Function1 function1 = this.function;
        Intrinsics.checkNotNullParameter(function1, "$tmp0");
        return ((Boolean) function1.invoke(value)).booleanValue();
    }
}
