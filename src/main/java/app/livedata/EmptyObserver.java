package app.livedata;

import androidx.lifecycle.Observer;

/** Observer that ignores all changes */
public final class EmptyObserver<T> implements Observer<T> {
    /**
     * Intentionally does nothing with the value.
     */
    @Override
    public void onChanged(T data) {
    }
}
