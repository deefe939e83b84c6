/*
 * LifecycleOwner that returns the lifecycle given to it; observeContactInfo uses it as the owner
 * of the uid subscription, so delivery follows the view's lifecycle.
 */
package app.profile.contract;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

public final class LifecycleOwnerHolder implements LifecycleOwner {
    public final /* synthetic */ Lifecycle lifecycle;

    public LifecycleOwnerHolder(Lifecycle lifecycle) {
        this.lifecycle = lifecycle;
    }

    @Override // androidx.lifecycle.LifecycleOwner
    public final Lifecycle getLifecycle() {
        Lifecycle lifecycle = this.lifecycle;
        return lifecycle;
    }
}
