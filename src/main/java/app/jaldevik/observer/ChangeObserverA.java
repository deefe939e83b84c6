/*
 * Adapter that lets a Kotlin one-argument function act as a LiveData Observer, passing each new
 * value to it.
 */
package app.jaldevik.observer;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ChangeObserverA implements Observer {
    public final Function1 function;

    public ChangeObserverA(Function1 function1) {
        this.function = function1;
    }

    @Override
    public final void onChanged(Object p) {
        Function1 function1 = this.function;
        // Throws instead of invoking when the wrapped function is null; the value itself may be
        // null.
        Intrinsics.checkNotNullParameter(function1, "$tmp0");
        function1.invoke(p);
    }
}
