/*
 * Wraps a one-argument Kotlin function as a LiveData Observer; onChanged checks the function is
 * set, then calls it with the value.
 */
package interaction.list;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ObserverFunction3 implements Observer {
    public final Function1 function;

    @Override
    public final void onChanged(Object value) {
        Function1 function = this.function;
        Intrinsics.checkNotNullParameter(function, "$tmp0");
        function.invoke(value);
    }

    public ObserverFunction3(Function1 function) {
        this.function = function;
    }
}
