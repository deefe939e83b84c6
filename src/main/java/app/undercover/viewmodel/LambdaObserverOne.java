/*
 * Adapts a Kotlin one-argument function to a LiveData Observer, handing each changed value
 * straight to the callback; a null callback throws on the first change.
 */
package app.undercover.viewmodel;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class LambdaObserverOne implements Observer {
    public final Function1 callback;

    public LambdaObserverOne(Function1 callback) {
        this.callback = callback;
    }

    @Override
    public final void onChanged(Object obj) {
        Function1 function1 = this.callback;
        Intrinsics.checkNotNullParameter(function1, "$tmp0");
        function1.invoke(obj);
    }
}
