package service.lifecycle;

import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;

/**
 * Provide lifecycle
 *
 */
public interface LifecycleHolder {

    /**
     * May return null when no lifecycle is available.
     */
    @Nullable
    Lifecycle getLifecycle();
}
