/*
 * Runnable that sets the held view's layer type back to 0, none, dropping any hardware layer.
 */
package app.gift.animation;

import android.view.View;

public final class SoftwareLayerReset implements Runnable {
    public final View view;

    public SoftwareLayerReset(View view) {
        this.view = view;
    }

    @Override
    public final void run() {
        this.view.setLayerType(0, null);
    }
}
