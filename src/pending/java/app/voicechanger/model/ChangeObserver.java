package app.voicechanger.model;

import androidx.lifecycle.Observer;

import b0.s.a.Function1;
import b0.s.b.Intrinsics;

/**
 * Adapts a function to a LiveData Observer so that each emitted value is forwarded unchanged to
 * the callback.
 */
public final class ChangeObserver implements Observer {
    public final Function1 callback;
    @Override
    public final void onChanged(Object obj) {
        Function1 callback = this.callback;
        Intrinsics.f(callback, "$tmp0");
        callback.invoke(obj);
    }

    public ChangeObserver(Function1 callback) {
        this.callback = callback;
    }
}
