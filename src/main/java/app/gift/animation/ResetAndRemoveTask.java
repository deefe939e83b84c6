/*
 * Runnable that removes the view from container at once and only queues the layer-type reset
 * through the view's post, so the reset is deferred past the removal.
 */
package app.gift.animation;

import android.view.View;
import android.view.ViewGroup;

public final class ResetAndRemoveTask implements Runnable {
    public final View view;
    public final ViewGroup container;

    public ResetAndRemoveTask(View view, ViewGroup container) {
        this.view = view;
        this.container = container;
    }

    @Override
    public final void run() {
        View view = this.view;
        ViewGroup container = this.container;
        view.post(new SoftwareLayerReset(view));
        container.removeView(view);
    }
}
