package q.y.a.t3.template.source.listener;

import a0.b.v_2;
import a0.b.z.h;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Adapts a Kotlin function to the h interface; the function's result is cast to v_2.
 */
public final class ResultMapper implements h {
    public final Function1 function;

    public ResultMapper(Function1 function) {
        this.function = function;
    }

    @Override
    public final Object apply(Object obj) {
        Function1 function1 = this.function;
        Intrinsics.checkNotNullParameter(function1, "$tmp0");
        return (v_2) function1.invoke(obj);
    }
}
