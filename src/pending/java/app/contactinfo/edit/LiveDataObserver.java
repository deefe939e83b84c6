package app.contactinfo.edit;

import androidx.lifecycle.Observer;

import b0.s.a.Function1;
import b0.s.b.Intrinsics;

/**
 * Adapts a Kotlin function to a LiveData Observer; each changed value is forwarded unchanged.
 */
public final class LiveDataObserver implements Observer {
    @Override
    public final void onChanged(Object o) {
        Function1 function1 = function;
        Intrinsics.f(function1, "$tmp0");
        function1.invoke(o);
    }


    public final Function1 function;

    public LiveDataObserver(Function1 function1) {
        this.function = function1;
    }
}
