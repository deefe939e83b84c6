/*
 * Lifecycle hooks for a popup: shown, bound to a LifecycleOwner, cancelled, and finished.
 */
package app.popup.queue;

import androidx.lifecycle.LifecycleOwner;

import kotlin.Metadata;

@Metadata
public interface PopupLifecycle {
    void onShow();

    void bindLifecycle(LifecycleOwner lifecycleOwner);

    void cancel();

    void onFinish();
}
