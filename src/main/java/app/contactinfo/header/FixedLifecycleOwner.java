/*
 * Presents a fixed Lifecycle as a LifecycleOwner, so code that needs an owner can observe against
 * that lifecycle. getLifecycle returns the stored instance and throws if it was built with null.
 */
package app.contactinfo.header;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import kotlin.jvm.internal.Intrinsics;

public final class FixedLifecycleOwner implements LifecycleOwner {
    public final Lifecycle lifecycle;

    public FixedLifecycleOwner(Lifecycle lifecycle) {
        this.lifecycle = lifecycle;
    }

    @Override
    public final Lifecycle getLifecycle() {
        Lifecycle lifecycle = this.lifecycle;
        Intrinsics.checkNotNullParameter(lifecycle, "$lifecycle");
        return lifecycle;
    }
}
