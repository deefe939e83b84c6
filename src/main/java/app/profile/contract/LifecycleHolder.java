/*
 * LifecycleOwner that returns the lifecycle given to it; observeContactInfo uses it as the owner
 * of the contact subscription, so delivery follows the view's lifecycle.
 */
package app.profile.contract;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

public final class LifecycleHolder implements LifecycleOwner {
    public final /* synthetic */ Lifecycle lifecycle;

    public LifecycleHolder(Lifecycle lifecycle) {
        this.lifecycle = lifecycle;
    }

    @Override // androidx.lifecycle.LifecycleOwner
    public final Lifecycle getLifecycle() {
        Lifecycle lifecycle = this.lifecycle;
        return lifecycle;
    }
}
