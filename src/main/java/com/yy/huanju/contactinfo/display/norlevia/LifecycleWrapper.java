/*
 * Adapts a bare Lifecycle into a LifecycleOwner, so it can be passed where an owner is required,
 * such as when observing LiveData.
 */
package com.yy.huanju.contactinfo.display.norlevia;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

public final class LifecycleWrapper implements LifecycleOwner {
    public final Lifecycle lifecycle;

    @Override
    public final Lifecycle getLifecycle() {
        return this.lifecycle;
    }

    public LifecycleWrapper(Lifecycle lifecycle) {
        this.lifecycle = lifecycle;
    }
}
