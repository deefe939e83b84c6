/*
 * Touch listener that dims a given view to a pressed alpha while a finger is down and restores
 * full opacity on release or cancel. The alpha is applied to the stored view, whichever view
 * received the touch.
 */
package app.util.async;

import android.view.MotionEvent;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class AlphaTouchListener implements View.OnTouchListener {
    public final float alpha;
    public final View view;

    public AlphaTouchListener(View view, float alpha) {
        this.view = view;
        this.alpha = alpha;
    }

    @Override
    public final boolean onTouch(View v, MotionEvent motionEvent) {
        View target = this.view;
        float pressedAlpha = this.alpha;
        Intrinsics.checkNotNullParameter(target, "$this_applyTouchAlpha");
        int action = motionEvent.getAction();
        // 0, 1 and 3 are ACTION_DOWN, ACTION_UP and ACTION_CANCEL, so move events leave the alpha
        // as it is.
        if (action == 0) {
            target.setAlpha(pressedAlpha);
        } else if (action == 1 || action == 3) {
            target.setAlpha(1.0f);
        }
        // Returning false leaves the event unconsumed, so click handling still runs.
        return false;
    }
}
