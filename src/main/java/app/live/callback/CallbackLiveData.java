/*
 * Relays LiveData's active and inactive transitions to an optional listener: onActive goes to the
 * listener's onActive and onInactive goes to its onInactive2. Nothing is relayed while the public
 * field holds null.
 */
package app.live.callback;

import androidx.lifecycle.MutableLiveData;

import kotlin.Metadata;

@Metadata
public final class CallbackLiveData<T> extends MutableLiveData<T> {
    public ActiveListener listener;

    @Metadata
    public interface ActiveListener {
        void onActive();

        void onInactive2();
    }

    @Override
    public void onActive() {
        // The field is read once into a local, so a reassignment made between the null check and
        // the call cannot cause a NullPointerException.
        ActiveListener listener = this.listener;
        if (listener != null) {
            listener.onActive();
        }
    }

    @Override
    public void onInactive() {
        ActiveListener listener = this.listener;
        if (listener != null) {
            listener.onInactive2();
        }
    }

    /**
     * The given listener, which may be null, is kept; callers can also assign the field afterwards.
     */
    public CallbackLiveData(ActiveListener listener, int i) {
        this.listener = listener;
    }
}
