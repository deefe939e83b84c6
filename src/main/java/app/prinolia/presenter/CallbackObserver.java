/*
 * Adapts a Kotlin one-argument function to a LiveData Observer, and passes each emitted value
 * straight to it.
 */
package app.prinolia.presenter;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;

public final class CallbackObserver implements Observer {
    public final Function1 function;

    public CallbackObserver(Function1 function) {
        this.function = function;
    }

    @Override
    public final void onChanged(Object obj) {
        Function1 function = this.function;
        function.invoke(obj);
    }
}
