/*
 * Same adapter as ChangeObserverA: each value LiveData delivers goes to the wrapped Kotlin
 * function.
 */
package app.jaldevik.observer;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ChangeObserverB implements Observer {
    public final Function1 function;

    public ChangeObserverB(Function1 function1) {
        this.function = function1;
    }

    @Override
    public final void onChanged(Object obj) {
        Function1 p = this.function;
        // Throws when the wrapped function is null; otherwise the value goes through as is.
        Intrinsics.checkNotNullParameter(p, "$tmp0");
        p.invoke(obj);
    }
}
