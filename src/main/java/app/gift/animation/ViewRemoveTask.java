/*
 * Runnable that clears the view's layer type to none and detaches it from container; gift views go
 * through it when their fall ends.
 */
package app.gift.animation;

import android.view.View;
import android.view.ViewGroup;

public final class ViewRemoveTask implements Runnable {
    public final View view;
    public final ViewGroup container;

    public ViewRemoveTask(View view, ViewGroup container) {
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
