package app.contactinfo.header;

import androidx.lifecycle.Observer;

import b0.s.a.l_2;
import b0.s.b.o_2;

/**
 * Adapts a one-argument function to a LiveData observer.
 */
public final class ValueChangeListenerObserver implements Observer {
    public final l_2 function;

    public ValueChangeListenerObserver(l_2 function1) {
        this.function = function1;
    }

    @Override
    public final void onChanged(Object obj) {
        l_2 function1 = this.function;
        // Fails on first change if the function is null.
        o_2.f(function1, "$tmp0");
        function1.invoke(obj);
    }
}
