/*
 * Wraps a Kotlin Function1 so it can be attached as an androidx Observer; the function receives
 * the untyped value of each change.
 */
package app.livedata.observer;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;

public final class LiveDataObserver implements Observer {

    public final Function1 callback;

    public LiveDataObserver(Function1 callback) {
        this.callback = callback;
    }

    // Forwards every change to the wrapped function.
    @Override
    public final void onChanged(Object value) {
        this.callback.invoke(value);
    }
}
