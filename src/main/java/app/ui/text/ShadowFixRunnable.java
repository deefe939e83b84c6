/*
 * Switches the given HWSafeTextView to a software rendering layer when run.
 */
package app.ui.text;

import android.view.View;

import com.yy.huanju.widget.textview.HWSafeTextView;

public final class ShadowFixRunnable implements Runnable {
    public final HWSafeTextView view;

    @Override
    public final void run() {
        HWSafeTextView view = this.view;
        // A null paint keeps the layer's default paint.
        view.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
    }

    public ShadowFixRunnable(HWSafeTextView view_) {
        view = view_;
    }

}
