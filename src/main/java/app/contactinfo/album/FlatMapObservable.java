/*
 * Adapts a Kotlin function to an RxJava Function whose result is an ObservableSource, as operators
 * such as flatMap expect.
 */
package app.contactinfo.album;

import io.reactivex.ObservableSource;

import io.reactivex.functions.Function;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class FlatMapObservable implements Function {
    @Override
    public final Object apply(Object t) {
        Function1 function1 = function;
        Intrinsics.checkNotNullParameter(function1, "$tmp0");
        // A function returning any other type fails here with ClassCastException.
        return (ObservableSource) function1.invoke(t);
    }


    public final Function1 function;

    public FlatMapObservable(Function1 function1) {
        this.function = function1;
    }
}
