/*
 * Turns a Kotlin function into a LiveData Observer; every emitted value goes straight to that
 * function, and nothing is returned to the LiveData.
 */
package app.video.bottombar;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ConsumerObserver implements Observer {

    public final Function1 function;

    public ConsumerObserver(Function1 function1) {
        this.function = function1;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        Function1 function1 = this.function;
        // The null check on the stored function runs on each change, so a null one fails only once
        // a value is emitted.
        Intrinsics.checkNotNullParameter(function1, "$tmp0");
        function1.invoke(obj);
    }
}
