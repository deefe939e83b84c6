/*
 * Sets a view's layer type to 2 with no paint when run, so the change can be posted to the view's
 * message queue.
 */
package app.media.transfer;

import android.view.View;

public final class HardwareLayerRunnable implements Runnable {
    public final View view;

    public HardwareLayerRunnable(View view) {
        this.view = view;
    }

    @Override
    public final void run() {
        this.view.setLayerType(2, null);
    }
}
