/*
 * Adapts a Kotlin one-argument function to a LiveData Observer: each value given to onChanged goes
 * straight to the function, and its result is discarded.
 */
package app.gametab.view;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class EventObserver implements Observer {
    public final Function1 function;

    public EventObserver(Function1 function) {
        this.function = function;
    }

    @Override
    public final void onChanged(Object t) {
        Intrinsics.checkNotNullParameter(function, "$tmp0");
        function.invoke(t);
    }
}
