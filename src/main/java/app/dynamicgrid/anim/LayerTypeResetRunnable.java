/*
 * When run, removes the given view's layer by setting View.LAYER_TYPE_NONE, value 0.
 */
package app.dynamicgrid.anim;

import android.view.View;

public final class LayerTypeResetRunnable implements Runnable {

    public final View mView;

    @Override
    public final void run() {
        mView.setLayerType(0, null);
    }

    public LayerTypeResetRunnable(View view) {
        mView = view;
    }
}
