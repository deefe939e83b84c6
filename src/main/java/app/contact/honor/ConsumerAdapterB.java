/*
 * Wraps a Kotlin one-argument function as an RxJava Consumer, so each item accept receives goes
 * straight to that function.
 */
package app.contact.honor;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ConsumerAdapterB implements Consumer {
    public final Function1 function;

    public ConsumerAdapterB(Function1 function) {
        this.function = function;
    }

    @Override
    public final void accept(Object obj) {
        Function1 function = this.function;
        // The null check runs on every accept, so a null function fails at the first item rather
        // than at construction.
        Intrinsics.checkNotNullParameter(function, "$tmp0");
        function.invoke(obj);
    }
}
