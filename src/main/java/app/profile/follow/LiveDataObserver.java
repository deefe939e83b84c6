/*
 * Adapts a Kotlin one-argument function to a LiveData Observer, passing each changed value to it
 * unchecked and discarding its result.
 */
package app.profile.follow;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;

public final class LiveDataObserver implements Observer {
    public final Function1 function;

    public LiveDataObserver(Function1 function) {
        this.function = function;
    }

    @Override
    public final void onChanged(Object it) {
        this.function.invoke(it);
    }
}
