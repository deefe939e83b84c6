/*
 * Same adapter as ChangeObserver, kept as its own type; TimbreItemData attaches it to the
 * changing-state holder while ChangeObserver serves the playing-state holder.
 */
package app.voicechanger.model;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ChangeObserverAlt implements Observer {
    public final Function1  callback;

    @Override
    public final void onChanged(Object obj) {
        Function1 callback = this.callback;
        Intrinsics.checkNotNullParameter(callback, "$tmp0");
        callback.invoke(obj);
    }


    public ChangeObserverAlt(Function1 callback) {
        this.callback = callback;
    }

}
