/*
 * Copies non-null source values into the mediator unless the comparator, called with the new value
 * and the mediator's current one, returns true. Null values are dropped, and any value goes
 * through while the mediator holds null.
 */
package app.livedata;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function2;

/** observe mediator LiveData source and re-put the value unless the comparator accepts it against the current one */
public final class MediatorMergeObserver<T> implements Observer {
    public final Function2 comparator;
    public final MediatorLiveData mediator;

    @Override
    public final void onChanged(Object it) {
        Object current;
        if (it != null) {
            current = mediator.getValue();
            if (current != null) {
                // The comparator must return a Boolean; true means keep the current value.
                if ((Boolean) comparator.invoke(it, current)) {
                    return;
                }
                mediator.setValue(it);
            } else {
                mediator.setValue(it);
            }
        }

    }

    public MediatorMergeObserver(MediatorLiveData mediator, Function2 comparator) {
        this.mediator = mediator;
        this.comparator = comparator;
    }
}
