/*
 * Turns a bare Lifecycle into a LifecycleOwner for calls that need an owner, returning the stored
 * Lifecycle as is every time.
 */
package contactinfo.baseinfo;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

public final class LifecycleOwnerWrapperC implements LifecycleOwner {
    public final Lifecycle lifecycle;

    public LifecycleOwnerWrapperC(Lifecycle lifecycle) {
        this.lifecycle = lifecycle;
    }

    @Override
    public final Lifecycle getLifecycle() {
        return this.lifecycle;
    }
}
