/*
 * Lets a Kotlin one-argument function act as a LiveData observer: each new value is passed
 * straight to the function, and its result is dropped.
 */
package app.zalmefen.livedata;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class LiveDataObserverAdapter implements Observer {
    public final Function1 callback;

    public LiveDataObserverAdapter(Function1 callback) {
        this.callback = callback;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        Function1 callback = this.callback;
        Intrinsics.checkNotNullParameter(callback, "$tmp0");
        callback.invoke(obj);
    }
}
