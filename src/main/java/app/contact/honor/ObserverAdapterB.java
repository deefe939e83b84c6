/*
 * Lets a Kotlin one-argument function observe LiveData: each change notification is passed to it
 * as is.
 */
package app.contact.honor;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ObserverAdapterB implements Observer {
    public final Function1 function;

    public ObserverAdapterB(Function1 function) {
        this.function = function;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        Function1 function = this.function;
        // Checked at every change, so a null function throws on the first notification.
        Intrinsics.checkNotNullParameter(function, "$tmp0");
        function.invoke(obj);
    }
}
