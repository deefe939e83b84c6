/*
 * Bridges a Kotlin one-argument function to the LiveData Observer interface; each value is handed
 * to the function unchanged, after the stored function is checked for null.
 */
package q.y.a.voicechanger.ui;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class LambdaObserverH implements Observer {
    public final Function1 function;

    public LambdaObserverH(Function1 function) {
        this.function = function;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object value) {
        Function1 function1 = this.function;
        Intrinsics.checkNotNullParameter(function1, "$tmp0");
        function1.invoke(value);
    }
}
