/*
 * Turns a Lifecycle passed in at construction into a LifecycleOwner that always returns it.
 */
package app.contact.honor;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import kotlin.jvm.internal.Intrinsics;

public final class LifecycleOwnerC implements LifecycleOwner {
    public final Lifecycle lifecycle;

    public LifecycleOwnerC(Lifecycle lifecycle) {
        this.lifecycle = lifecycle;
    }

    @Override // androidx.lifecycle.LifecycleOwner
    public final Lifecycle getLifecycle() {
        Lifecycle lifecycle = this.lifecycle;
        // Null is not rejected when the owner is built; it fails here when the lifecycle is first
        // requested.
        Intrinsics.checkNotNullParameter(lifecycle, "$lifecycle");
        return lifecycle;
    }
}
