/*
 * Lifecycle observer that cancels a Cancellable when one chosen event arrives, then removes itself
 * so it acts only once.
 */
package sg.bigo.hello.framework.extension;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;

import app.lifecycle.binding.Cancellable;

public final class CancelWhenObserver implements LifecycleObserver {
    public final Cancellable cancellable;
    public final Lifecycle.Event cancelWhenEvent;
    public final Lifecycle lifecycle;

    public CancelWhenObserver(Lifecycle.Event cancelWhenEvent, Cancellable cancellable, Lifecycle lifecycle) {
        this.cancelWhenEvent = cancelWhenEvent;
        this.cancellable = cancellable;
        this.lifecycle = lifecycle;
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_ANY)
    public final void onEvent(LifecycleOwner owner, Lifecycle.Event event) {
        // Every event reaches this method through ON_ANY, and only the chosen one acts.
        // removeObserver targets the stored lifecycle, so that must be the lifecycle this observer
        // was added to.
        if (event == this.cancelWhenEvent) {
            this.cancellable.cancel();
            this.lifecycle.removeObserver(this);
        }

    }
}
