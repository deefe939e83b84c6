/*
 * Wraps a Kotlin one-argument function as an RxJava Consumer. accept hands each item to it and
 * ignores the result. Construction with null throws on the first accept.
 */
package app.album;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class PhotoDeleteConsumer implements Consumer {

    public final Function1 block;

    @Override
    public final void accept(Object obj) {
        Function1 function1 = this.block;
        Intrinsics.checkNotNullParameter(function1, "$tmp0");
        function1.invoke(obj);
    }

    public PhotoDeleteConsumer(Function1 function1) {
        this.block = function1;
    }
}
