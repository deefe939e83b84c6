/*
 * Holds a Lifecycle and hands it back as a LifecycleOwner, for APIs that take an owner rather than
 * a lifecycle. getLifecycle throws if the stored lifecycle is null.
 */
package app.contactinfo.header;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import kotlin.jvm.internal.Intrinsics;

public final class ItLifecycleOwner implements LifecycleOwner {
    public final Lifecycle lifecycle;

    public ItLifecycleOwner(Lifecycle lifecycle) {
        this.lifecycle = lifecycle;
    }

    @Override
    public final Lifecycle getLifecycle() {
        Lifecycle lifecycle = this.lifecycle;
        Intrinsics.checkNotNullParameter(lifecycle, "$it");
        return lifecycle;
    }
}
