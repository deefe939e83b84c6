/*
 * Wraps a Kotlin Function1 as an androidx Observer; every changed value is forwarded unchanged and
 * the result is dropped.
 */
package norlevia.ui;

import androidx.lifecycle.Observer;
import kotlin.jvm.functions.Function1;

public final class ObserverWrapperD implements Observer {
    public final Function1 listener;

    public ObserverWrapperD(Function1 listener) {
        this.listener = listener;
    }

    @Override
    public final void onChanged(Object value) {
        Function1 listener = this.listener;
        listener.invoke(value);
    }
}
