/*
 * Adapts a Kotlin function into an RxJava Function and casts each result to List.
 */
package app.contactinfo.album;

import java.util.List;

import io.reactivex.functions.Function;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ListMapFunction implements Function {
    @Override
    public final Object apply(Object t) {
        Function1 function1 = function;
        Intrinsics.checkNotNullParameter(function1, "$tmp0");
        // Any non-List result throws ClassCastException here, while null passes the cast.
        return (List) function1.invoke(t);
    }


    public final Function1 function;

    public ListMapFunction(Function1 function1) {
        this.function = function1;
    }
}
