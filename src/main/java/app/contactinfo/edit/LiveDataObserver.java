/*
 * Adapts a Kotlin function to an androidx LiveData Observer, forwarding every changed value to it
 * unchanged.
 */
package app.contactinfo.edit;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class LiveDataObserver implements Observer {
    @Override
    public final void onChanged(Object o) {
        Function1 function1 = function;
        // A null function throws on each change.
        Intrinsics.checkNotNullParameter(function1, "$tmp0");
        function1.invoke(o);
    }


    public final Function1 function;

    public LiveDataObserver(Function1 function1) {
        this.function = function1;
    }
}
