/*
 * Extends LifecycleOwner but marks getLifecycle Nullable, so callers must handle a missing
 * lifecycle.
 */
package service.lifecycle;

import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

/**
 * Provide lifecycle
 *
 */
public interface LifecycleHolder extends LifecycleOwner {

    @Nullable
    Lifecycle getLifecycle();
}
