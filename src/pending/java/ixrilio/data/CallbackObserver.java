package ixrilio.data;

import androidx.lifecycle.Observer;

import b0.s.a.Function1;
import b0.s.b.Intrinsics;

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
        Intrinsics.f(callback, "$tmp0");
        callback.invoke(t);
    }
}
