/*
 * Runnable posted on each freshly inflated tap-burst view; running it gives that view a hardware
 * layer (type 2).
 */
package app.gift.animation;

import android.view.View;

public final class HardwareLayerInit implements Runnable {
    public final View view;

    public HardwareLayerInit(View view) {
        this.view = view;
    }

    @Override
    public final void run() {
        this.view.setLayerType(2, null);
    }
}
