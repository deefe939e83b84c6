/*
 * Adapts a Kotlin one-argument function to a LiveData Observer, so every emitted value is passed
 * unchanged to that function.
 */
package chat.message.inbox;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;

public final class FunctionObserver implements Observer {
    public final Function1 function;

    public FunctionObserver(Function1 function1) {
        this.function = function1;
    }

    @Override
    public final void onChanged(Object value) {
        Function1 function1 = function;
        function1.invoke(value);
    }
}
