/*
 * Exposes a stored Lifecycle as a LifecycleOwner for owner-based observe calls, returning it
 * unchanged each time.
 */
package norlevia.ui;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

public final class LifecycleOwnerWrapperD implements LifecycleOwner {
    public final Lifecycle lifecycle;

    public LifecycleOwnerWrapperD(Lifecycle lifecycle) {
        this.lifecycle = lifecycle;
    }

    @Override
    public final Lifecycle getLifecycle() {
        return this.lifecycle;
    }
}
