/*
 * Observer for LiveData that invokes the stored Kotlin function with each new value, ignoring
 * whatever the function returns.
 */
package app.main.module.lottery.setting;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class InvokingObserver implements Observer {
    public final Function1 callback;

    public InvokingObserver(Function1 function1) {
        this.callback = function1;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        Function1 function1 = this.callback;
        // Checked per call, not in the constructor: a null callback surfaces only when a value is
        // delivered.
        Intrinsics.checkNotNullParameter(function1, "$tmp0");
        function1.invoke(obj);
    }
}
