/*
 * When run, switches the given view to a software layer (View.LAYER_TYPE_SOFTWARE, value 1).
 */
package app.dynamicgrid.anim;

import android.view.View;

public final class LayerTypeEnableRunnable implements Runnable {

    public final View mView;

    @Override
    public final void run() {
        mView.setLayerType(1, null);
    }

    public LayerTypeEnableRunnable(View view) {
        mView = view;
    }
}
