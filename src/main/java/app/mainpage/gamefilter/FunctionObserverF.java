/*
 * Adapts a Kotlin one-argument function to an androidx Observer, passing each changed value
 * straight to it and discarding the function's result.
 */
package app.mainpage.gamefilter;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class FunctionObserverF implements Observer {
    public final Function1 handler;

    public FunctionObserverF(Function1 function1) {
        this.handler = function1;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        Function1 function1 = this.handler;
        // Throws NullPointerException if the stored function is null, so a null handler fails on
        // the first update rather than at construction.
        Intrinsics.checkNotNullParameter(function1, "$tmp0");
        function1.invoke(obj);
    }
}
