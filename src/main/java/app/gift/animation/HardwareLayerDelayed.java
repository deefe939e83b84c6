/*
 * Runnable that, when run, sets the held view's layer type to 2, a hardware layer, with no paint.
 */
package app.gift.animation;

import android.view.View;

public final class HardwareLayerDelayed implements Runnable {
    public final View view;

    public HardwareLayerDelayed(View view) {
        this.view = view;
    }

    @Override
    public final void run() {
        this.view.setLayerType(2, null);
    }
}
