/*
 * Runnable posted on each new gift image view; running it sets the view's layer type to hardware
 * (2).
 */
package app.gift.animation;

import android.view.View;

public final class HardwareLayerOn implements Runnable {
    public final View view;

    public HardwareLayerOn(View view) {
        this.view = view;
    }

    @Override
    public final void run() {
        this.view.setLayerType(2, null);
    }
}
