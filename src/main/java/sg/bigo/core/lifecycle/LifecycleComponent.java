/*
 * Base class that observes a host lifecycle through a weak reference and exposes it again as its
 * own LifecycleOwner. Subclasses call addLifeCycle to start receiving events. On ON_DESTROY the
 * observer removes itself and clears the reference, and from then on getLifecycle returns a
 * placeholder that is always DESTROYED.
 */
package sg.bigo.core.lifecycle;

import android.annotation.SuppressLint;

import androidx.annotation.NonNull;
import androidx.lifecycle.GenericLifecycleObserver;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import java.lang.ref.WeakReference;

import sg.bigo.core.component.AbstractComponent;

public abstract class LifecycleComponent implements GenericLifecycleObserver, LifecycleOwner {

    /**
     * Weak, so this object does not keep the host lifecycle reachable; once the reference is
     * cleared or collected, callers see the placeholder instead.
     */
    private final WeakReference<Lifecycle> mLifecycle;

    public LifecycleComponent(Lifecycle lifecycle) {
        mLifecycle = new WeakReference<>(lifecycle);
    }

    public void addLifeCycle() {
        getLifecycle().addObserver(this);
    }

    /**
     * Unchecked cast: the caller's type argument must match the runtime class, or a
     * ClassCastException appears where the result is used.
     */
    public <T extends AbstractComponent> T attachLifeCycle() {
        addLifeCycle();
        return (T) this;
    }

    @Override
    public void onStateChanged(LifecycleOwner owner, Lifecycle.Event event) {
        if (event == Lifecycle.Event.ON_DESTROY) {
            getLifecycle().removeObserver(this);
            mLifecycle.clear();
        }
    }

    public Lifecycle.State getCurrentState() {
        return mLifecycle.get() == null ? Lifecycle.State.DESTROYED : mLifecycle.get().getCurrentState();
    }

    @NonNull
    @Override
    public final Lifecycle getLifecycle() {
        Lifecycle lifecycle = mLifecycle.get();
        return lifecycle != null ? lifecycle : EMPTY();
    }

    /**
     * Builds a new placeholder on each call. Adding an observer to it delivers ON_DESTROY at once
     * with a null owner, so an observer attached late still runs its cleanup; removal does
     * nothing.
     */
    private static Lifecycle EMPTY() {
        return new Lifecycle() {
            @Override
            @SuppressLint("RestrictedApi")
            public void addObserver(@NonNull LifecycleObserver observer) {
                if (observer instanceof GenericLifecycleObserver) {
                    ((GenericLifecycleObserver)observer).onStateChanged(null, Event.ON_DESTROY);
                }
            }

            @Override
            public void removeObserver(@NonNull LifecycleObserver observer) {
            }

            @NonNull
            @Override
            public State getCurrentState() {
                return State.DESTROYED;
            }
        };
    }
}
