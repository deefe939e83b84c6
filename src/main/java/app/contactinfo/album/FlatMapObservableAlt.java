/*
 * Turns a Kotlin function into an RxJava Function that maps each input to an ObservableSource, the
 * shape flatMap-style operators take.
 */
package app.contactinfo.album;

import io.reactivex.ObservableSource;

import io.reactivex.functions.Function;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class FlatMapObservableAlt implements Function {
    @Override
    public final Object apply(Object t) {
        Function1 function1 = function;
        Intrinsics.checkNotNullParameter(function1, "$tmp0");
        // The cast throws ClassCastException for a non-ObservableSource result; null passes
        // through.
        return (ObservableSource) function1.invoke(t);
    }


    public final Function1 function;

    public FlatMapObservableAlt(Function1 function1) {
        this.function = function1;
    }
}
