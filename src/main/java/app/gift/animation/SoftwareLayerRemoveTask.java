/*
 * Runnable that first sets the view's layer type to 0 (none) and then removes the view from
 * container, both in the same step.
 */
package app.gift.animation;

import android.view.View;
import android.view.ViewGroup;

public final class SoftwareLayerRemoveTask implements Runnable {
    public final View view;
    public final ViewGroup container;

    public SoftwareLayerRemoveTask(View view, ViewGroup container) {
        this.view = view;
        this.container = container;
    }

    @Override
    public final void run() {
        View view = this.view;
        ViewGroup container = this.container;
        view.setLayerType(0, null);
        container.removeView(view);
    }
}
