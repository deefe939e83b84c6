/*
 * Makes a Kotlin function usable as an RxJava Consumer: each value is forwarded to it unchanged
 * and the function's result is discarded.
 */
package app.contactinfo.album;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ProgressConsumer implements Consumer {
    @Override
    public final void accept(Object o) {
        Function1 function1 = function;
        Intrinsics.checkNotNullParameter(function1, "$tmp0");
        function1.invoke(o);
    }


    public final Function1 function;

    public ProgressConsumer(Function1 function1) {
        this.function = function1;
    }
}
