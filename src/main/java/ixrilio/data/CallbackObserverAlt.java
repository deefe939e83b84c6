package ixrilio.data;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Forwards every change of the observed data to the wrapped function.
 */
public final class CallbackObserverAlt implements Observer {
    /**
     * Function invoked with each new value delivered to onChanged.
     */
    public final Function1 function;

    public CallbackObserverAlt(Function1 function) {
        this.function = function;
    }

    @Override
    public final void onChanged(Object t) {
        // Same forwarding as CallbackObserver; a separate class lets each source of one mediator
        // get its own observer type.
        Function1 callback = this.function;
        Intrinsics.checkNotNullParameter(callback, "$tmp0");
        callback.invoke(t);
    }
}
