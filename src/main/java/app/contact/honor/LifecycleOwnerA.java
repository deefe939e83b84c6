/*
 * Presents a Lifecycle obtained elsewhere as a LifecycleOwner, so owner-based APIs can be tied to
 * it.
 */
package app.contact.honor;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import kotlin.jvm.internal.Intrinsics;

public final class LifecycleOwnerA implements LifecycleOwner {
    public final Lifecycle lifecycle;

    public LifecycleOwnerA(Lifecycle lifecycle) {
        this.lifecycle = lifecycle;
    }

    @Override // androidx.lifecycle.LifecycleOwner
    public final Lifecycle getLifecycle() {
        Lifecycle lifecycle = this.lifecycle;
        // A null lifecycle is only noticed here, on the first getLifecycle call.
        Intrinsics.checkNotNullParameter(lifecycle, "$lifecycle");
        return lifecycle;
    }
}
