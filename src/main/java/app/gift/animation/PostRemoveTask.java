/*
 * Runnable that does not remove the view itself but posts a SoftwareLayerRemoveTask onto the
 * view's own queue, which clears its layer type and detaches it.
 */
package app.gift.animation;

import android.view.View;
import android.view.ViewGroup;

public final class PostRemoveTask implements Runnable {
    public final View view;
    public final ViewGroup container;

    public PostRemoveTask(View view, ViewGroup container) {
        this.view = view;
        this.container = container;
    }

    @Override
    public final void run() {
        View view = this.view;
        ViewGroup container = this.container;
        view.post(new SoftwareLayerRemoveTask(view, container));
    }
}
