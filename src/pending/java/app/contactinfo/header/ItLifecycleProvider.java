package app.contactinfo.header;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import b0.s.b.o_2;

/**
 * Lifecycle owner that always returns the lifecycle it was built with.
 */
public final class ItLifecycleProvider implements LifecycleOwner {
    public final Lifecycle lifecycle;

    public ItLifecycleProvider(Lifecycle lifecycle) {
        this.lifecycle = lifecycle;
    }

    @Override
    public final Lifecycle getLifecycle() {
        Lifecycle lifecycle = this.lifecycle;
        // A null lifecycle fails here, on first access, not at construction.
        o_2.f(lifecycle, "$it");
        return lifecycle;
    }
}
