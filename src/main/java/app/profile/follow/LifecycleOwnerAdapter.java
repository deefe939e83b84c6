/*
 * Presents a Lifecycle handed in at construction as a LifecycleOwner, so code that needs an owner
 * can observe against that lifecycle.
 */
package app.profile.follow;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

public final class LifecycleOwnerAdapter implements LifecycleOwner {
    public final Lifecycle lifecycle;

    public LifecycleOwnerAdapter(Lifecycle lifecycle) {
        this.lifecycle = lifecycle;
    }

    @Override
    public final Lifecycle getLifecycle() {
        return this.lifecycle;
    }
}
