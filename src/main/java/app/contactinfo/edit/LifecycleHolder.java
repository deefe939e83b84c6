/*
 * Exposes a stored Lifecycle through LifecycleOwner, so lifecycle-aware parts such as LiveData
 * observers can be bound to it.
 */
package app.contactinfo.edit;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import kotlin.jvm.internal.Intrinsics;

public final class LifecycleHolder implements LifecycleOwner {
    @Override
    public final Lifecycle getLifecycle() {
        Lifecycle lifecycle = this.lifecycle;
        // A null lifecycle throws on each getLifecycle call.
        Intrinsics.checkNotNullParameter(lifecycle, "$it");
        return lifecycle;
    }

    public final Lifecycle lifecycle;

    public LifecycleHolder(Lifecycle lifecycle) {
        this.lifecycle = lifecycle;
    }
}
