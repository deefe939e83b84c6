package app.gametab.view;

import androidx.lifecycle.Observer;

import b0.s.a.Function1;
import b0.s.b.Intrinsics;

/**
 * Adapts a one-argument function to a LiveData observer, forwarding every value unchanged.
 */
public final class StateObserver implements Observer {
    public final Function1 function;

    public StateObserver(Function1 function) {
        this.function = function;
    }

    @Override
    public final void onChanged(Object t) {
        Intrinsics.f(function, "$tmp0");
        function.invoke(t);
    }
}
