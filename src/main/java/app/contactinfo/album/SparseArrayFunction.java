/*
 * Wraps a Kotlin function as an RxJava Function whose result must be an android.util.SparseArray.
 */
package app.contactinfo.album;

import android.util.SparseArray;

import io.reactivex.functions.Function;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class SparseArrayFunction implements Function {
    @Override
    public final Object apply(Object t) {
        Function1 function1 = function;
        Intrinsics.checkNotNullParameter(function1, "$tmp0");
        // Any other return type throws ClassCastException; a null result passes the cast.
        return (SparseArray) function1.invoke(t);
    }


    public final Function1 function;

    public SparseArrayFunction(Function1 function1) {
        this.function = function1;
    }
}
