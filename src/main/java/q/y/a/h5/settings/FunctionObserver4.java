/*
 * LiveData observer that passes every changed value, null included, to its wrapped Function1. A
 * null function fails the check in onChanged with an exception.
 */
package q.y.a.h5.settings;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class FunctionObserver4 implements Observer {
    public final Function1 function;

    public FunctionObserver4(Function1 function1) {
        this.function = function1;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object value) {
        Function1 function1 = this.function;
        Intrinsics.checkNotNullParameter(function1, "$tmp0");
        function1.invoke(value);
    }
}
