package app.undercover.viewmodel;

import androidx.lifecycle.Observer;

import b0.s.a.Function1;
import b0.s.b.Intrinsics;

/**
 * Adapts a one-argument function to a LiveData Observer; every value delivered by onChanged goes
 * straight to the callback.
 */
public final class LambdaObserverOne implements Observer {
    public final Function1 callback;

    public LambdaObserverOne(Function1 callback) {
        this.callback = callback;
    }

    @Override
    public final void onChanged(Object obj) {
        Function1 function1 = this.callback;
        Intrinsics.f(function1, "$tmp0");
        function1.invoke(obj);
    }
}
