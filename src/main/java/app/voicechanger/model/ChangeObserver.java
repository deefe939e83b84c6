/*
 * Adapts a one-argument Kotlin function to a LiveData Observer: onChanged hands each new value to
 * the stored callback and drops its return value.
 */
package app.voicechanger.model;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ChangeObserver implements Observer {
    public final Function1 callback;
    @Override
    public final void onChanged(Object obj) {
        Function1 callback = this.callback;
        Intrinsics.checkNotNullParameter(callback, "$tmp0");
        callback.invoke(obj);
    }

    public ChangeObserver(Function1 callback) {
        this.callback = callback;
    }
}
