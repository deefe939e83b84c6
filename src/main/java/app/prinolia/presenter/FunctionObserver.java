/*
 * Wraps a Kotlin one-argument function as a LiveData Observer, and hands every emitted value, null
 * included, to the function unchanged.
 */
package app.prinolia.presenter;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;

public final class FunctionObserver implements Observer {
    public final Function1 function;

    public FunctionObserver(Function1 function) {
        this.function = function;
    }

    @Override
    public final void onChanged(Object obj) {
        Function1 function = this.function;
        function.invoke(obj);
    }
}
