/*
 * Adapts a Kotlin one-argument function into a LiveData Observer, passing each changed value
 * straight to it. A null block throws on the first change.
 */
package app.album;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ObserverWrapper implements Observer {

    public final Function1 block;

    @Override
    public final void onChanged(Object obj) {
        Function1 function1 = this.block;
        Intrinsics.checkNotNullParameter(function1, "$tmp0");
        function1.invoke(obj);
    }

    public ObserverWrapper(Function1 function1) {
        this.block = function1;
    }
}
