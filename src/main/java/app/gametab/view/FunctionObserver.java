/*
 * Wraps a Kotlin one-argument function as a LiveData Observer, calling it with each changed value
 * and ignoring what it returns.
 */
package app.gametab.view;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class FunctionObserver implements Observer {
    public final Function1 function;

    public FunctionObserver(Function1 function) {
        this.function = function;
    }

    @Override
    public final void onChanged(Object t) {
        Intrinsics.checkNotNullParameter(function, "$tmp0");
        function.invoke(t);
    }
}
