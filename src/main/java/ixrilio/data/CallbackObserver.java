package ixrilio.data;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Forwards every change of the observed data to the wrapped function.
 */
public final class CallbackObserver implements Observer {
    /**
     * Function invoked with each new value delivered to onChanged.
     */
    public final Function1 function;

    public CallbackObserver(Function1 function) {
        this.function = function;
    }

    @Override
    public final void onChanged(Object t) {
        // Reads the field into a local before invoking, so the value passed in is forwarded
        // unchanged.
        Function1 callback = this.function;
        Intrinsics.checkNotNullParameter(callback, "$tmp0");
        callback.invoke(t);
    }
}
