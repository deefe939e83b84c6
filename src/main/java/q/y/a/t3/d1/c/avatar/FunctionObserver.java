/*
 * Adapts a Kotlin one-argument function to a LiveData Observer, passing each new value straight to
 * it.
 */
package q.y.a.t3.d1.c.avatar;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class FunctionObserver implements Observer {
    /**
     * Not checked at construction: a null callback throws from checkNotNullParameter on the first
     * onChanged, before invoke is reached.
     */
    public final Function1 callback;

    public FunctionObserver(Function1 callback) {
        this.callback = callback;
    }

    @Override
    public final void onChanged(Object value) {
        FunctionObserver.invokeCallback(this.callback, value);
    }

    private static final void invokeCallback(Function1 callback, Object value) {
        Intrinsics.checkNotNullParameter(callback, "$tmp0");
        callback.invoke(value);
    }
}
