/*
 * Adapts a Kotlin one-argument function into an RxJava Function, casting each result to
 * ObservableSource. A non-ObservableSource result fails the cast, and a null block fails when
 * apply runs.
 */
package app.album;

import io.reactivex.functions.Function;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class MapFunction implements Function {

    public final Function1 block;

    @Override
    public final Object apply(Object obj) {
        Function1 function1 = this.block;
        Intrinsics.checkNotNullParameter(function1, "$tmp0");
        return (io.reactivex.ObservableSource) function1.invoke(obj);
    }

    public MapFunction(Function1 function1) {
        this.block = function1;
    }
}
