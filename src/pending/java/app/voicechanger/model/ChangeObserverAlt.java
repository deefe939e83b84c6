package app.voicechanger.model;

import androidx.lifecycle.Observer;

import b0.s.a.Function1;
import b0.s.b.Intrinsics;

/**
 * Same forwarding adapter as ChangeObserver, used as a separate observer class for a second
 * LiveData source.
 */
public final class ChangeObserverAlt implements Observer {
    public final Function1  callback;

    @Override
    public final void onChanged(Object obj) {
        Function1 callback = this.callback;
        Intrinsics.f(callback, "$tmp0");
        callback.invoke(obj);
    }


    public ChangeObserverAlt(Function1 callback) {
        this.callback = callback;
    }

}
