/*
 * A Lifecycle fixed at DESTROYED that stores no observers. Each LifecycleEventObserver added is
 * told ON_DESTROY at once, with the lifecycle owner reached through owner as the source, so it can
 * tear down immediately. Other observer types are ignored, and removal only checks its argument.
 */
package app.livedata;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleObserver;

import kotlin.jvm.internal.Intrinsics;

import sg.bigo.arch.mvvm.ViewComponent$emptyLifecycleOwner$2$a;

/**
 * A {@link Lifecycle} that is always in {@link Lifecycle.State#DESTROYED} state.
 */
public final class EmptyLifecycle extends Lifecycle {
    public final ViewComponent$emptyLifecycleOwner$2$a owner;

    @Override
    public void addObserver(LifecycleObserver observer) {
        Intrinsics.checkParameterIsNotNull(observer, "observer");
        if (observer instanceof LifecycleEventObserver) {
            ((LifecycleEventObserver)observer).onStateChanged(owner.this$1.this$0.getLifecycleOwner(), Event.ON_DESTROY);
        }

    }

    @Override
    public State getCurrentState() {
        // Never changes, so any isAtLeast check against a state above DESTROYED fails.
        return State.DESTROYED;
    }

    @Override
    public void removeObserver(LifecycleObserver observer) {
        Intrinsics.checkParameterIsNotNull(observer, "observer");

    }

    public EmptyLifecycle(ViewComponent$emptyLifecycleOwner$2$a owner) {
        super();
        this.owner = owner;
    }
}
